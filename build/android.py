#!/usr/bin/env python3
"""Android part of the Maven build (generate-sources phase), run from the project root.

1. Puts the classes of every library AAR (target/aars) into target/classes, and those of the test-only AARs
   (target/test-aars, e.g. androidx.test:monitor) into target/test-classes: Maven puts no AAR on a class path.
2. Copies the AARs' res/ folders, rewritten for Debian's aapt (v1, API 29 framework), and compiles them with
   src/main/res and src/main/AndroidManifest.xml into R classes and target/resources.ap_.
3. Copies src/main/java, less the files named in build/left-out.txt, and the stand-ins of stubs/java into
   target/src (the compiled sources).
4. Writes Robolectric's test_config.properties (the app's manifest and resource package).
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.welrovan.oreo'
# The launcher module's resources share the app's: ClearAdCircle reads com.torrovex.launcher.R.
EXTRA_APP_PACKAGES = ['com.torrovex.launcher']


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for j in jars:
            tmp = os.path.join(T, 'aar-jars', os.path.basename(aar) + '-' + j.replace('/', '_'))
            os.makedirs(os.path.dirname(tmp), exist_ok=True)
            with open(tmp, 'wb') as f:
                f.write(z.read(j))
            with zipfile.ZipFile(tmp) as cz:
                for n in cz.namelist():
                    # Kotlin needs the .kotlin_module files to find a library's top-level functions.
                    if (n.endswith('.class') and not n.startswith('META-INF/')) or \
                            (n.startswith('META-INF/') and n.endswith('.kotlin_module')):
                        cz.extract(n, dest)


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+):', out))


def rewrite_values(text, known_attrs, macros):
    text = re.sub(r'<macro name="[^"]+">.*?</macro>\s*', '', text, flags=re.S)
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)

    def local_attr(m):
        name = m.group(1)
        if name in known_attrs:
            return m.group(0)
        return '<attr name="android_%s" format="float|reference|color|dimension|string|integer|boolean"/>' % name
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', local_attr, text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>\s*',
                  lambda m: m.group(0) if m.group(1) in known_attrs else '', text, flags=re.S)
    text = re.sub(r'<dimen name="[^"]+">[^<]*%</dimen>\s*', '', text)  # aapt v1 takes no percent dimen
    return text


def copy_lib_res(aar, dest, known_attrs):
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            return None
        macros, percents = {}, {}
        for n in names:
            if '/values' in n and n.endswith('.xml'):
                text = z.read(n).decode('utf-8')
                for k, v in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                    macros[k] = v.strip()
                for k, v in re.findall(r'<dimen name="([^"]+)">([^<]*%)</dimen>', text):
                    percents['@dimen/' + k] = v.strip()
        for n in names:
            folder = n.split('/')[1]
            v = re.search(r'-v(\d+)(-|$)', folder)
            if v and int(v.group(1)) >= 30:
                continue
            data = z.read(n)
            if n.endswith('.xml'):
                text = data.decode('utf-8')
                if folder.startswith('values'):
                    text = rewrite_values(text, known_attrs, macros)
                    for k, val in percents.items():
                        text = text.replace('>' + k + '<', '>' + val + '<')
                else:
                    text = text.replace('"@id/', '"@+id/')
                    for k, val in macros.items():
                        text = text.replace('@macro/' + k, val)
                data = text.encode('utf-8')
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(data)
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        has_r = 'R.txt' in z.namelist() and z.read('R.txt').strip()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        return package if has_r else None


def main():
    aar_dir, test_aar_dir = os.path.join(T, 'aars'), os.path.join(T, 'test-aars')
    aars = sorted(f for f in os.listdir(aar_dir) if f.endswith('.aar'))
    test_aars = sorted(f for f in os.listdir(test_aar_dir) if f.endswith('.aar') and f not in aars) \
        if os.path.isdir(test_aar_dir) else []
    stamp = os.path.join(T, 'aar-classes.stamp')
    key = '\n'.join(aars + ['--'] + test_aars)
    if not os.path.exists(stamp) or open(stamp).read() != key:
        for a in aars:
            unpack_classes(os.path.join(aar_dir, a), os.path.join(T, 'classes'))
        for a in test_aars:
            unpack_classes(os.path.join(test_aar_dir, a), os.path.join(T, 'test-classes'))
        with open(stamp, 'w') as f:
            f.write(key)

    res_root = os.path.join(T, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    known = framework_attrs()
    packages, res_dirs = [], []
    for a in aars:
        dest = os.path.join(res_root, a[:-4])
        pkg = copy_lib_res(os.path.join(aar_dir, a), dest, known)
        if os.path.isdir(os.path.join(dest, 'res')):
            res_dirs.append(os.path.join(dest, 'res'))
        if pkg and pkg not in packages:
            packages.append(pkg)

    src = os.path.join(T, 'src')
    shutil.rmtree(src, ignore_errors=True)
    left_out = set()
    with open(os.path.join(ROOT, 'build', 'left-out.txt')) as f:
        for line in f:
            line = line.split('#')[0].strip()
            if line:
                left_out.add(line)
    java = os.path.join(ROOT, 'src', 'main', 'java')
    for d, _, files in os.walk(java):
        for n in files:
            rel = os.path.relpath(os.path.join(d, n), java)
            if rel in left_out:
                continue
            os.makedirs(os.path.join(src, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, n), os.path.join(src, rel))
    stubs = os.path.join(ROOT, 'stubs', 'java')
    for d, _, files in os.walk(stubs):
        for n in files:
            rel = os.path.relpath(os.path.join(d, n), stubs)
            os.makedirs(os.path.join(src, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, n), os.path.join(src, rel))

    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    ap = os.path.join(T, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', src, '-F', ap, '--extra-packages', ':'.join(EXTRA_APP_PACKAGES + packages)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')

    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                % (ap, manifest, APP_PACKAGE))


if __name__ == '__main__':
    main()
