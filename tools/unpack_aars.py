#!/usr/bin/env python3
"""Unpacks each AAR in <target>/aar-files to <target>/aar/<name>/ (res and manifest for aapt) and
puts the classes of its classes.jar and libs/*.jar into <target>/classes, without R classes."""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
src = os.path.join(target, "aar-files")
out = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
shutil.rmtree(out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
R_CLASS = re.compile(r"(^|/)R(\$[^/]*)?\.class$")

def extract_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name == "META-INF/MANIFEST.MF" or R_CLASS.search(name):
                continue
            dest = os.path.join(classes, name)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(jar.read(entry))

for aar in sorted(os.listdir(src)):
    if not aar.endswith(".aar"):
        continue
    dest = os.path.join(out, aar[:-4])
    with zipfile.ZipFile(os.path.join(src, aar)) as z:
        for entry in z.infolist():
            name = entry.filename
            if name.startswith("res/") or name == "AndroidManifest.xml":
                z.extract(entry, dest)
            elif name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                extract_jar(z.read(entry))
print("unpacked", len(os.listdir(out)), "AARs")
