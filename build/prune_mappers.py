"""Drop the module mappers' entries whose BindingImpl exists nowhere in the tree: mapper
entries whose Binding exists nowhere and whose layout nothing inflates are dropped rather than invented.
An entry is kept when any code other than the mappers inflates its layout (R.layout.<name>)."""
import os, re, glob, subprocess
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
names = set()
for d, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith((".java", ".kt")):
            names.add(f.rsplit(".", 1)[0])
mappers = [p for p in glob.glob(SRC + "/**/DataBinderMapperImpl.java", recursive=True)
           if re.search(r"cn/peldarel/.*/DataBinderMapperImpl\.java$", p)]
def inflated(layout):
    r = subprocess.run(["grep", "-rlw", "--include=*.kt", "--include=*.java", "R.layout." + layout, SRC],
                       capture_output=True, text=True).stdout.split()
    return [p for p in r if not p.endswith("DataBinderMapperImpl.java") and "BindingImpl" not in p]
for p in sorted(mappers):
    lines = open(p).read().split("\n")
    drop_keys, drop_layouts, drop_classes = set(), set(), set()
    i = 0
    out = []
    while i < len(lines):
        m = re.match(r"\s*case\s+(\w+)\s*:\s*\{", lines[i])
        if m:
            depth, j = 0, i
            while True:
                depth += lines[j].count("{") - lines[j].count("}")
                if depth <= 0 and j > i or (depth == 0 and j == i and "}" in lines[j]):
                    break
                j += 1
            block = "\n".join(lines[i:j + 1])
            impls = re.findall(r"new ([\w.]+BindingImpl)\(", block)
            lays = re.findall(r'"layout(?:-[\w-]+)?/(\w+)_\d+"', block)
            if impls and all(c.split(".")[-1] not in names for c in impls) and not any(inflated(l) for l in lays):
                drop_keys.add(m.group(1)); drop_layouts.update(lays); drop_classes.update(c.split(".")[-1] for c in impls)
                i = j + 1
                continue
        out.append(lines[i]); i += 1
    if not drop_keys:
        continue
    res = []
    for ln in out:
        if any(re.search(r"R\.layout\.%s\s*,\s*%s\s*\)" % (l, k), ln) for l in drop_layouts for k in drop_keys):
            continue
        if any(re.search(r"\b%s\s*=\s*\d+\s*;" % k, ln) for k in drop_keys if not k.isdigit()):
            continue
        if any('"layout/%s_' % l in ln and "sKeys.put" in ln for l in drop_layouts):
            continue
        if any(re.match(r"import [\w.]+\.%s;" % c, ln) for c in drop_classes):
            continue
        res.append(ln)
    open(p, "w").write("\n".join(res))
    print("%s: %d entries dropped" % (os.path.relpath(p, SRC), len(drop_keys)))
