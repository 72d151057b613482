#!/usr/bin/env python3
"""Stages src/main/java into target/staged-src without the files named in build/out-of-build.txt."""
import os, shutil
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src, dst = os.path.join(root, "src/main/java"), os.path.join(root, "target/staged-src")
out = {l.strip() for l in open(os.path.join(root, "build/out-of-build.txt")) if l.strip() and not l.startswith("#")}
shutil.rmtree(dst, ignore_errors=True)
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel not in out:
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(dst, rel))
