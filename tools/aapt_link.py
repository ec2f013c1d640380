#!/usr/bin/env python3
"""Links the app's resources with those of the AAR libraries by Debian's aapt (v1).

Usage: aapt_link.py <project top> <build dir>
- copies each library's res (aars/target/aar/*/res) with the rewrites aapt v1 needs;
- pins resource ids: the values in the committed R files (network/particle/auth/R$*.java,
  com/zendetor/connectkit/R.java) and tools/public-ids.txt are written as <public> entries into
  the copy of src/main/res, for each resource that the linked set defines;
- writes R.java for the app package, the project packages below and each library package,
  the resource table <build>/resources.ap_, and Robolectric's test_config.properties."""
import glob, os, re, shutil, subprocess, sys

top, build = sys.argv[1], sys.argv[2]
APP_PACKAGE = "network.particle.auth"
PROJECT_R_PACKAGES = ["com.zendetor.gui", "com.zendetor.base", "com.zendetor.auth",
                      "com.zendetor.connectkit", "com.zendetor.core"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
work = os.path.join(build, "aapt")
shutil.rmtree(work, ignore_errors=True)
os.makedirs(work)

# 1. library res, rewritten for aapt v1
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>|<id\s+name="([^"]+)"\s*>\s*</id>')
STYLEABLE = re.compile(r"<declare-styleable.*?</declare-styleable>", re.S)
ANDROID_ATTR = re.compile(r'<attr\b[^>]*name="android:[^>]*>')
FRACTION = re.compile(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>')
FORMAT = re.compile(r'\s+format="[^"]*"')
TOO_NEW = re.compile(r"-v(\d+)(?:-|$)")

def fix_values(text):
    text = FRACTION.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = ID_TAG.sub(lambda m: '<item type="id" name="%s"/>' % (m.group(1) or m.group(2)), text)
    return STYLEABLE.sub(lambda m: ANDROID_ATTR.sub(lambda a: FORMAT.sub("", a.group(0)), m.group(0)), text)

def copy_res(src, dest):
    for folder in sorted(os.listdir(src)):
        m = TOO_NEW.search(folder)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dest, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            if folder.startswith("values"):
                text = fix_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(d, "w", encoding="utf-8").write(text)

libs = []
extra_packages = list(PROJECT_R_PACKAGES)
for aar in sorted(glob.glob(os.path.join(top, "aars", "target", "aar", "*"))):
    res = os.path.join(aar, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    dest = os.path.join(work, "lib", os.path.basename(aar))
    copy_res(res, dest)
    libs.append(dest)
    manifest = open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8").read()
    pkg = re.search(r'package="([^"]+)"', manifest).group(1)
    if pkg not in extra_packages:
        extra_packages.append(pkg)

app_res = os.path.join(work, "app-res")
shutil.copytree(os.path.join(top, "src", "main", "res"), app_res)

# 2. which resources the set defines
VALUE_TAG = re.compile(r'<(string|color|dimen|style|attr|integer|bool|plurals|drawable|fraction|'
                       r'string-array|integer-array|array|item)\b([^>]*)>')
defined = {}  # (type, name as R spells it) -> name in the resources
for res in [app_res] + libs:
    for folder in os.listdir(res):
        kind = folder.split("-")[0]
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if kind == "values":
                text = open(path, encoding="utf-8").read()
                for tag, attrs in VALUE_TAG.findall(text):
                    name = re.search(r'\bname="([^"]+)"', attrs)
                    if not name or name.group(1).startswith("android:"):
                        continue
                    if tag == "item":
                        t = re.search(r'\btype="([^"]+)"', attrs)
                        if not t:
                            continue
                        tag = t.group(1)
                    tag = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                    defined[(tag, name.group(1).replace(".", "_"))] = name.group(1)
            else:
                defined[(kind, f.split(".")[0])] = f.split(".")[0]
                if f.endswith(".xml"):
                    text = open(path, encoding="utf-8", errors="replace").read()
                    for name in re.findall(r'@\+id/([A-Za-z0-9_.]+)', text):
                        defined[("id", name)] = name

# 3. pinned ids
pins = {}
FIELD = re.compile(r"public static final int (\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+);")
def pin(kind, name, value):
    # aapt v1 must give attr the first type id (0x7f01....), where the committed R files have anim;
    # so attr and anim ids are left to aapt (no code uses their numbers literally).
    if kind in ("styleable", "attr", "anim"):
        return
    value = int(value, 0)
    if (kind, name) not in pins:
        pins[(kind, name)] = value
for path in glob.glob(os.path.join(top, "src/main/java/network/particle/auth/R$*.java")):
    kind = os.path.basename(path)[2:-5]
    for name, value in FIELD.findall(open(path, encoding="utf-8").read()):
        pin(kind, name, value)
connectkit = open(os.path.join(top, "src/main/java/com/zendetor/connectkit/R.java"), encoding="utf-8").read()
for cls in re.finditer(r"class (\w+) \{(.*?)\n    \}", connectkit, re.S):
    for name, value in FIELD.findall(cls.group(2)):
        pin(cls.group(1), name, value)
extra = os.path.join(top, "tools", "public-ids.txt")
if os.path.exists(extra):
    for line in open(extra, encoding="utf-8"):
        parts = line.split("#")[0].split()
        if len(parts) == 3:
            pin(*parts)
used_ids, type_ids, lines = {}, {}, []
for (kind, name), value in sorted(pins.items(), key=lambda p: p[1]):
    if kind == "id":
        lines.append('    <item type="id" name="%s"/>' % name)
    elif (kind, name) not in defined:
        continue
    if value in used_ids:
        print("aapt_link: id 0x%08x of %s/%s already pins %s" % (value, kind, name, used_ids[value]))
        continue
    if type_ids.setdefault(kind, value >> 16) != value >> 16:
        print("aapt_link: %s/%s has another type id than the other %s" % (kind, name, kind))
        continue
    used_ids[value] = kind + "/" + name
    lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, defined.get((kind, name), name), value))
os.makedirs(os.path.join(app_res, "values"), exist_ok=True)
with open(os.path.join(app_res, "values", "public.xml"), "w", encoding="utf-8") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % "\n".join(lines))

# 4. link
gen = os.path.join(build, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
manifest = os.path.join(top, "src", "main", "AndroidManifest.xml")
apk = os.path.join(build, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", apk, "-S", app_res]
for lib in libs:
    cmd += ["-S", lib]
assets = os.path.join(top, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["--extra-packages", ":".join(extra_packages)]
result = subprocess.run(cmd, capture_output=True, text=True)
if result.returncode != 0:
    sys.stderr.write(result.stdout + result.stderr)
    sys.exit(result.returncode)

# 5. Robolectric's resource config
conf = os.path.join(build, "test-classes", "com", "android", "tools")
os.makedirs(conf, exist_ok=True)
with open(os.path.join(conf, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
            % (os.path.abspath(apk), os.path.abspath(manifest), APP_PACKAGE))
    if os.path.isdir(assets):
        f.write("android_merged_assets=%s\n" % os.path.abspath(assets))
print("aapt_link: %d libraries, %d ids pinned" % (len(libs), len(lines)))
