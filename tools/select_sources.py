#!/usr/bin/env python3
"""Copies the sources that the build compiles from src/main/java into <out>.

tools/sources.txt (and any further list files given) hold glob patterns relative to
src/main/java, one a line; '!' before a pattern keeps matching files out; the last matching
line decides. '**' matches any number of folders. Lines starting with '#' are comments."""
import os, re, shutil, sys

root, out, lists = sys.argv[1], sys.argv[2], sys.argv[3:]

def compile_glob(pattern):
    rx = ""
    i = 0
    while i < len(pattern):
        if pattern.startswith("**/", i):
            rx += "(?:.*/)?"; i += 3
        elif pattern.startswith("**", i):
            rx += ".*"; i += 2
        elif pattern[i] == "*":
            rx += "[^/]*"; i += 1
        elif pattern[i] == "?":
            rx += "[^/]"; i += 1
        else:
            rx += re.escape(pattern[i]); i += 1
    return re.compile(rx + "$")

rules = []
for name in lists:
    if not name or not os.path.isfile(name):
        continue
    for line in open(name, encoding="utf-8"):
        line = line.split(" #")[0].strip()
        if not line or line.startswith("#"):
            continue
        exclude = line.startswith("!")
        rules.append((exclude, compile_glob(line.lstrip("!").strip())))

shutil.rmtree(out, ignore_errors=True)
count = 0
for dirpath, _, files in os.walk(root):
    for f in files:
        if not (f.endswith(".java") or f.endswith(".kt")):
            continue
        rel = os.path.relpath(os.path.join(dirpath, f), root).replace(os.sep, "/")
        keep = False
        for exclude, rx in rules:
            if rx.match(rel):
                keep = not exclude
        if keep:
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(os.path.join(dirpath, f), dest)
            count += 1
print("selected", count, "source files")
