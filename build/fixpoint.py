#!/usr/bin/env python3
"""Finds the first-commit files that compile: builds, moves each file that the compilers reject (and the files that
use its classes) to build/out-of-build.txt, and builds again until both compilers pass.

  python3 build/fixpoint.py            start from the current list, and first try every listed file again
  python3 build/fixpoint.py --keep     start from the current list as it is (only removes)

Files named in build/always-out.txt (R record files, the second copies of split classes) stay out whatever happens.
"""
import os, re, subprocess, sys
from collections import defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
STAGED = os.path.join(ROOT, "target/staged-src")
LIST = os.path.join(ROOT, "build/out-of-build.txt")
ALWAYS = os.path.join(ROOT, "build/always-out.txt")


def read_list(path):
    if not os.path.exists(path):
        return set()
    return {l.strip() for l in open(path) if l.strip() and not l.startswith("#")}


def all_sources():
    out = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith((".java", ".kt")):
                out.append(os.path.relpath(os.path.join(d, f), SRC))
    return sorted(out)


IDENT = re.compile(r"[A-Za-z_][A-Za-z0-9_]*")
DECL = re.compile(r"^(?:[\w@()\".,= ]*\s)?(?:class|interface|object|enum|@interface|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?([A-Za-z_]\w*)", re.M)


ALIASED = {}


def index(files):
    """(package, name) -> files declaring it at top level (roughly); file -> (package, imports, tokens)."""
    decl = defaultdict(set)
    info = {}
    for rel in files:
        text = open(os.path.join(SRC, rel), encoding="utf-8", errors="replace").read()
        m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
        pkg = m.group(1) if m else ""
        imports = re.findall(r"^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)", text, re.M)
        # `import a.B as C` names B as C: it doesn't shadow the same-package B
        ALIASED[rel] = set(re.findall(r"^\s*import\s+[\w.]+\.(\w+)\s+as\s+\w+", text, re.M))
        # fully qualified names in the code count as imports (a Binding's field of a view class, say)
        # (not inside string literals: a class named in a string is loaded by name, and may be absent)
        code = re.sub(r'"(?:[^"\\\n]|\\.)*"', '""', text)
        imports += re.findall(r"(?<![\w.])((?:cn|com|net|org|io)\.(?:[a-z]\w*\.)+[A-Z]\w*)", code)
        # names in comments are no uses
        code = re.sub(r"/\*.*?\*/|//[^\n]*", " ", code, flags=re.S)
        toks = set(IDENT.findall(code))
        info[rel] = (pkg, imports, toks)
        base = os.path.basename(rel).split(".")[0]
        decl[(pkg, base)].add(rel)
        if rel.endswith(".kt"):
            decl[(pkg, base + "Kt")].add(rel)
            jm = re.search(r'@file:JvmName\("(\w+)"\)', text)
            if jm:
                decl[(pkg, jm.group(1))].add(rel)
        # top-level declarations only: no indentation
        for line in text.splitlines():
            if line[:1].isspace() or not line:
                continue
            dm = DECL.match(line)
            if dm:
                decl[(pkg, dm.group(1))].add(rel)
    return decl, info


def dependents(files, decl, info):
    """file -> files that refer to something it declares."""
    users = defaultdict(set)
    for rel, (pkg, imports, toks) in info.items():
        # a single-type import shadows the same-package class of that name
        shadowed = {imp.split(".")[-1] for imp in imports} - ALIASED.get(rel, set())
        for tok in toks:
            # same-package use: class names only (top-level function names are too common to tell)
            if not tok[:1].isupper() or tok == "R" or tok in shadowed:
                continue
            for f in decl.get((pkg, tok), ()):
                if f != rel:
                    users[f].add(rel)
        for imp in imports:
            if imp.endswith(".R") or ".R." in imp:
                continue
            parts = imp.split(".")
            if parts[-1] == "*":
                p = ".".join(parts[:-1])
                for tok in toks:
                    for f in decl.get((p, tok), ()):
                        users[f].add(rel)
                continue
            for i in range(len(parts) - 1, 0, -1):
                fs = decl.get((".".join(parts[:i]), parts[i]))
                if fs:
                    for f in fs:
                        if f != rel:
                            users[f].add(rel)
                    break
    return users


def build():
    r = subprocess.run(["mvn", "-o", "-q", "compile"], cwd=ROOT, capture_output=True, text=True)
    out = re.sub(r"\x1b\[[0-9;]*m", "", r.stdout + r.stderr)
    # each round's compiler output stays for reading: target/fixpoint-<n>.log
    build.rounds = getattr(build, "rounds", 0) + 1
    with open(os.path.join(ROOT, "target", "fixpoint-%d.log" % build.rounds), "w") as f:
        f.write(out)
    bad = set()
    other = []
    # a class that javac can't find, named with its package: (package, simple name)
    missing = set((pk, c) for c, pk in re.findall(r"symbol:\s+class (\w+)\s*\n\s*(?:\[ERROR\]\s*)?location: package ([\w.]+)", out))
    missing |= set((m.rpartition(".")[0], m.rpartition(".")[2]) for m in re.findall(r"class file for ([\w.]+) not found", out))
    # a library class that javac can't complete stops it at the first user: its subclasses all fail alike
    for path in re.findall(r"\[ERROR\] (/\S+\.java):\[\d+,\d+\] cannot access", out):
        src = open(path, errors="replace").read()
        pk = re.search(r"^\s*package\s+([\w.]+)", src, re.M)
        for sup in re.findall(r"\bextends\s+([\w.]+)", src):
            imp = re.search(r"^import\s+([\w.]+)\." + re.escape(sup) + ";", src, re.M)
            missing.add((imp.group(1) if imp else (pk.group(1) if pk else ""), sup))
    for line in out.splitlines():
        m = re.match(r"\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))(?::\[?\d+)", line)
        if not m:
            if line.startswith("[ERROR]") and "apply] Result" not in line:
                other.append(line)
            continue
        path = m.group(1)
        if path.startswith(STAGED + "/"):
            bad.add(os.path.relpath(path, STAGED))
        else:
            other.append(line)
    return r.returncode, bad, other, out, missing


def main():
    keep = "--keep" in sys.argv
    files = all_sources()
    always = read_list(ALWAYS)
    out = set(always) if not keep else read_list(LIST) | always
    decl, info = index(files)
    users = dependents(files, decl, info)
    rnd = 0
    while True:
        rnd += 1
        with open(LIST, "w") as f:
            f.write("".join(p + "\n" for p in sorted(out)))
        code, bad, other, log, missing = build()
        # a class that javac can't find is missing for every file that names it: take those out at once
        for pk, m in missing:
            if decl.get((pk, m), set()) - out:
                continue
            # (a single-type import of that name from another package shadows it)
            bad |= {f for f, (fpk, imports, toks) in info.items() if f not in out and m in toks
                    and (fpk == pk or pk + "." + m in imports or pk + ".*" in imports)
                    and not any(i.endswith("." + m) and i != pk + "." + m for i in imports)}
        print(f"round {rnd}: {len(files) - len(out)} in, {len(bad)} rejected", flush=True)
        if code == 0:
            break
        if not bad:
            print("\n".join(other[:60]) or log[-3000:])
            sys.exit(1)
        stack = list(bad)
        while stack:
            f = stack.pop()
            if f in out:
                continue
            out.add(f)
            stack.extend(users.get(f, ()))
    print(f"done: {len(files) - len(out)} of {len(files)} files in the build")


if __name__ == "__main__":
    main()
