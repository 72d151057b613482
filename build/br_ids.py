#!/usr/bin/env python3
"""Gives every data binding variable name one id across all BR classes of the app.

The data binding compiler numbers the variable names of the whole app in one table, so each
module's BR gives a name the same id (code sets a variable through one module's BR on a binding
of another module). This script collects the names of every BR.java under src/main/java and
stubs, sorts them, gives `_all` 0 and the others 1, 2, ... in that order, keeping the ids the
first commit's BR (cn/peldarel/baobaoplayer/BR.java) fixed and skipping those numbers. Each BR
keeps only its own names; only the id values (and the order of the id lines) change.

Run from the repository root: python3 build/br_ids.py
"""
import os
import re
import sys

ROOTS = ["src/main/java", "stubs"]
FIXED = "src/main/java/cn/peldarel/baobaoplayer/BR.java"
LINE = re.compile(r"^(\s*public static final int )([A-Za-z_][A-Za-z0-9_]*) = (\d+);\s*$")


def br_files():
    for root in ROOTS:
        for dirpath, _, files in os.walk(root):
            if "BR.java" in files:
                yield os.path.join(dirpath, "BR.java")


def main():
    files = sorted(br_files())
    names = set()
    fixed = {}
    for path in files:
        with open(path, encoding="utf-8") as f:
            for line in f:
                m = LINE.match(line)
                if m:
                    names.add(m.group(2))
                    if path == FIXED:
                        fixed[m.group(2)] = int(m.group(3))
    ids = {"_all": 0}
    ids.update(fixed)
    taken = set(ids.values())
    next_id = 1
    for name in sorted(names):
        if name in ids:
            continue
        while next_id in taken:
            next_id += 1
        ids[name] = next_id
        taken.add(next_id)
    changed = 0
    for path in files:
        with open(path, encoding="utf-8") as f:
            lines = f.read().split("\n")
        idx = [i for i, l in enumerate(lines) if LINE.match(l)]
        if not idx:
            continue
        entries = []
        for i in idx:
            m = LINE.match(lines[i])
            entries.append((ids[m.group(2)], "%s%s = %d;" % (m.group(1), m.group(2), ids[m.group(2)])))
        new_lines = [e[1] for e in sorted(entries)]
        if idx != list(range(idx[0], idx[0] + len(idx))):
            # id lines interleaved with other text: only change the values in place
            new = list(lines)
            for i, (_, text) in zip(idx, entries):
                new[i] = text
        else:
            new = lines[:idx[0]] + new_lines + lines[idx[-1] + 1:]
        if new != lines:
            with open(path, "w", encoding="utf-8") as f:
                f.write("\n".join(new))
            changed += 1
    print("%d names, %d BR files, %d rewritten" % (len(ids), len(files), changed), file=sys.stderr)


if __name__ == "__main__":
    main()
