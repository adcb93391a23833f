#!/usr/bin/env python3
"""Android resources for the Maven build (run at `initialize`).

1. Unpacks each AAR of target/aars: its classes.jar into target/classes (with the Kotlin module
   files that make a library's top-level functions visible), its res/ into target/aar-res, with
   the fixes Debian's aapt v1 needs.
2. Writes src/main/res/values/public.xml: every resource the app defines, pinned to its number in
   the committed src/main/java/com/ft/R.java (attrs can't be pinned by aapt v1).
3. Runs aapt: target/resources.ap_ and the libraries' R classes in target/generated-sources/r
   (aapt's own R.java for the manifest's package is dropped: the committed com.ft.R is the app's R).
4. Writes Robolectric's test_config.properties for this clone.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(root, "target")
res_dir = os.path.join(root, "src/main/res")
manifest = os.path.join(root, "src/main/AndroidManifest.xml")
framework = "/usr/share/android-framework-res/framework-res.apk"


def unpack_aars():
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    packages, res_dirs = [], []
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(target, "aar-res", name)
        with zipfile.ZipFile(aar) as z:
            package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
            if not os.path.exists(out + ".done"):
                shutil.rmtree(out, ignore_errors=True)
                for entry in z.namelist():
                    if entry.startswith("res/"):
                        z.extract(entry, out)
                    elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        with zipfile.ZipFile(z.open(entry)) as jar:
                            for member in jar.namelist():
                                if (member.endswith(".class") and not member.startswith("META-INF/")) or member.endswith(".kotlin_module"):
                                    jar.extract(member, classes)
                fix_resources(os.path.join(out, "res"))
                os.makedirs(out, exist_ok=True)
                open(out + ".done", "w").close()
        if os.path.isdir(os.path.join(out, "res")):
            packages.append(package)
            res_dirs.append(os.path.join(out, "res"))
    return packages, res_dirs


def fix_resources(res):
    """What aapt v1 can't read: <id/> items, format on android: attrs, forward @id refs, API 30+."""
    for folder in glob.glob(os.path.join(res, "*-v3[0-9]*")):
        shutil.rmtree(folder)
    for values in glob.glob(os.path.join(res, "values", "*.xml")):
        text = open(values, encoding="utf-8").read()
        text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
        open(values, "w", encoding="utf-8").write(text)
    for layout in glob.glob(os.path.join(res, "layout*", "*.xml")):
        text = open(layout, encoding="utf-8").read()
        open(layout, "w", encoding="utf-8").write(text.replace('"@id/', '"@+id/'))


def r_java_numbers():
    """{(type, name): id} from the committed R.java (style names with '_' for '.')."""
    numbers, kind = {}, None
    for line in open(os.path.join(root, "src/main/java/com/ft/R.java"), encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r"\s*public static final int (\w+)=(0x[0-9a-f]+);", line)
        if m and kind != "attr":
            numbers[(kind, m.group(1))] = m.group(2)
    return numbers


def defined_resources():
    """{(type, R name): resource name} of what src/main/res defines; ids also as a set."""
    found, ids = {}, set()
    value_types = {"string": "string", "color": "color", "style": "style", "dimen": "dimen",
                   "bool": "bool", "integer": "integer", "string-array": "array", "array": "array"}
    for path in glob.glob(os.path.join(res_dir, "*", "*")):
        folder = os.path.basename(os.path.dirname(path))
        kind = folder.split("-")[0]
        name = os.path.basename(path).split(".")[0]
        if kind == "values":
            if os.path.basename(path) == "public.xml":
                continue
            text = open(path, encoding="utf-8").read()
            for tag, res_name in re.findall(r'<(string-array|string|color|style|dimen|bool|integer|array)\s+name="([^"]+)"', text):
                found[(value_types[tag], res_name.replace(".", "_"))] = res_name
            for res_name in re.findall(r'<item\s+type="id"\s+name="([^"]+)"', text):
                ids.add(res_name)
            continue
        found[(kind, name)] = name
        if path.endswith(".xml"):
            ids.update(re.findall(r'@\+id/(\w+)', open(path, encoding="utf-8").read()))
    for res_name in ids:
        found[("id", res_name)] = res_name
    return found, ids


def write_public_xml():
    numbers = r_java_numbers()
    found, ids = defined_resources()
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             "<!-- Written by build/android_resources.py: the app's resources keep their numbers"
             " in src/main/java/com/ft/R.java. -->", "<resources>"]
    pinned = sorted(key for key in found if key in numbers)
    for kind, name in pinned:
        if kind == "id":
            lines.append(f'    <item type="id" name="{name}"/>')
    for kind, name in pinned:
        lines.append(f'    <public type="{kind}" name="{found[(kind, name)]}" id="{numbers[(kind, name)]}"/>')
    lines.append("</resources>")
    text = "\n".join(lines) + "\n"
    path = os.path.join(res_dir, "values", "public.xml")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if not os.path.exists(path) or open(path, encoding="utf-8").read() != text:
        open(path, "w", encoding="utf-8").write(text)


def run_aapt(packages, res_dirs):
    generated = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(generated, ignore_errors=True)
    os.makedirs(generated)
    command = ["aapt", "package", "-f", "-m", "-M", manifest, "-S", res_dir]
    for res in res_dirs:
        command += ["-S", res]
    command += ["--auto-add-overlay", "-I", framework, "-F", os.path.join(target, "resources.ap_"),
                "-J", generated, "--extra-packages", ":".join(packages)]
    subprocess.run(command, check=True)
    app_package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    os.remove(os.path.join(generated, *app_package.split("."), "R.java"))


def write_robolectric_config():
    folder = os.path.join(target, "robolectric-config", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n")
        f.write(f"android_merged_manifest={manifest}\n")
        f.write("android_custom_package=com.ft\n")


if __name__ == "__main__":
    packages, res_dirs = unpack_aars()
    write_public_xml()
    run_aapt(packages, res_dirs)
    write_robolectric_config()
