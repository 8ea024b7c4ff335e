#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), since Maven itself knows no AAR and no Android resources.

1. target/src-main: a view of src/main/java (symbolic links) without the folders that pom.xml names in
   excluded.sources (the folders not yet in the build).
2. The classes of every AAR that Maven copied to target/aars (classes.jar and libs/*.jar) go to target/classes,
   so that both compilers and the tests see them.
3. Debian's aapt links src/main/res with the AARs' res into target/resources.ap_ (what Robolectric loads) and
   into R classes: a full R for the app's packages, and for each AAR an R with the symbols of its R.txt.
4. target/test-classes/com/android/tools/test_config.properties tells Robolectric where the resources are.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.garmevel.leoguard'
# The R packages that the app's code imports: each gets the full R.
APP_R_PACKAGES = ['com.ixvera.base', 'com.ixvera.lib.tiktok', 'com.ixvera.network', 'com.ixvera.xiangdeng.fitness',
                  'com.ixvera.xiangdeng.fitness.account', 'com.ixvera.xiangdeng.fitness.base',
                  'com.ixvera.xiangdeng.fitness.course', 'com.ixvera.xiangdeng.fitness.exercise',
                  'com.ixvera.xiangdeng.fitness.gold', 'com.ixvera.xiangdeng.fitness.home',
                  'com.ixvera.xiangdeng.fitness.mine', 'com.ixvera.xiangdeng.fitness.shopping',
                  'com.ixvera.xiangdeng.fitness.user.settings', 'com.ixvera.xiangdeng.fitness.wallet',
                  'com.ixvera.xiangdeng.fitness.watch', 'com.ixvera.zyyaksik.user.order']
# Libraries whose classes are needed but whose resources would clash with androidx's.
NO_RES = ('com.android.support.', 'android.arch.')
# A change of this script redoes its work.
SELF = hashlib.sha1(open(os.path.abspath(__file__), 'rb').read()).hexdigest()


def sources(excluded):
    out = os.path.join(T, 'src-main')
    keep = set()
    for d, _, files in os.walk(SRC):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if any(rel == e or rel.startswith(e.rstrip('/') + '/') for e in excluded):
                continue
            keep.add(rel)
            link = os.path.join(out, rel)
            if not os.path.islink(link):
                os.makedirs(os.path.dirname(link), exist_ok=True)
                os.symlink(os.path.join(d, f), link)
    for d, _, files in os.walk(out):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), out)
            if rel not in keep:
                os.remove(os.path.join(d, f))
                # the stale class files of a file taken out would hide its absence
                shutil.rmtree(os.path.join(T, 'classes', os.path.dirname(rel)), ignore_errors=True)
                # the R classes of that package went with them: link the resources again
                if os.path.exists(os.path.join(T, 'resources.stamp')):
                    os.remove(os.path.join(T, 'resources.stamp'))


def aars():
    return sorted(glob.glob(os.path.join(T, 'aars', '*.aar')))


def stamp(name, value):
    path = os.path.join(T, name + '.stamp')
    old = open(path).read() if os.path.exists(path) else None
    return old == value, lambda: open(path, 'w').write(value)


def unpack():
    files = aars()
    same, write = stamp('aar-classes', '\n'.join(files + [SELF]))
    if same and os.path.isdir(os.path.join(T, 'classes')):
        return
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in files:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(T, 'aar', name)
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar'))
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        # Kotlin finds an AAR's top-level functions (core-ktx's extensions) by its .kotlin_module.
                        if n.endswith('.class') and not n.startswith('META-INF/') or n.endswith('.kotlin_module'):
                            z.extract(n, classes)
    write()


def framework_attrs():
    cache = os.path.join(T, 'framework-attrs.txt')
    if not os.path.exists(cache):
        dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', dump))
        open(cache, 'w').write('\n'.join(sorted(names)))
    return set(open(cache).read().split())


def clean_res(src, dest, known):
    """Copies an AAR's res, leaving out what API 29's aapt can't read (newer framework attributes, macros)."""
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    unknown = lambda m: m.group(1) not in known
    for d, _, files in os.walk(src):
        v = re.search(r'-v(\d+)$', d)
        if v and int(v.group(1)) > 29:
            continue
        for f in files:
            s = os.path.join(d, f)
            o = os.path.join(dest, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(o), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy(s, o)
                continue
            text = open(s, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), '@null'), text)
            text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                          lambda m: '' if m.group(1) not in known else m.group(0), text)
            text = re.sub(r'\s*<attr [^>]*name="android:(\w+)"[^>]*/>',
                          lambda m: '' if m.group(1) not in known else '<attr name="android:%s"/>' % m.group(1), text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            if '/values' not in d:
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if m.group(1) not in known else m.group(0), text)
            open(o, 'w', encoding='utf-8').write(text)


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding='utf-8').read())
    return m.group(1) if m else None


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { a, b }'."""
    syms = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return syms


def write_r(package, symbols, full, out):
    by_type = {}
    for (typ, name), (kind, _) in symbols.items():
        kind2, value = full.get((typ, name), (kind, '{ }' if kind == 'int[]' else '0'))
        by_type.setdefault(typ, []).append((kind2, name, value))
    lines = ['package %s;' % package, '', 'public final class R {']
    for typ in sorted(by_type):
        lines.append('  public static final class %s {' % typ)
        for kind, name, value in sorted(by_type[typ], key=lambda x: x[1]):
            lines.append('    public static final %s %s = %s;' % (kind, name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(out, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
    return path


def resources():
    libs = []
    known = None
    for aar in aars():
        name = os.path.basename(aar)[:-4]
        d = os.path.join(T, 'aar', name)
        if name.startswith(NO_RES) or not os.path.exists(os.path.join(d, 'AndroidManifest.xml')):
            continue
        libs.append((name, d, manifest_package(os.path.join(d, 'AndroidManifest.xml'))))
    inputs = []
    for base in [RES, MANIFEST] + [d for _, d, _ in libs]:
        for d, _, files in os.walk(base) if os.path.isdir(base) else [(os.path.dirname(base), [], [os.path.basename(base)])]:
            for f in files:
                p = os.path.join(d, f)
                st = os.stat(p)
                inputs.append('%s %d %d' % (p, st.st_size, st.st_mtime_ns))
    digest = hashlib.sha1('\n'.join(sorted(inputs) + [SELF]).encode()).hexdigest()
    same, write = stamp('resources', digest)
    if same and os.path.exists(os.path.join(T, 'resources.ap_')):
        return
    known = framework_attrs()
    res_dirs = [RES] if os.path.isdir(RES) else []
    assets = os.path.join(T, 'merged-assets')
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    app_assets = os.path.join(ROOT, 'src', 'main', 'assets')
    for name, d, pkg in libs + [('app', os.path.dirname(app_assets), None)]:
        if os.path.isdir(os.path.join(d, 'assets')):
            shutil.copytree(os.path.join(d, 'assets'), assets, dirs_exist_ok=True)
        if name != 'app' and os.path.isdir(os.path.join(d, 'res')):
            clean = os.path.join(T, 'aar-res', name)
            clean_res(os.path.join(d, 'res'), clean, known)
            if os.path.isdir(clean) and os.listdir(clean):
                res_dirs.append(clean)
    gen = os.path.join(T, 'gen-r')
    old_ids = open(os.path.join(gen, 'R.txt')).read() if os.path.exists(os.path.join(gen, 'R.txt')) else None
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '-I', FRAMEWORK, '-F', os.path.join(T, 'resources.ap_'), '-J', gen, '--output-text-symbols', gen,
           '-A', assets, '--extra-packages', ':'.join(APP_R_PACKAGES)]
    for r in res_dirs:
        cmd += ['-S', r]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit('aapt failed')
    if old_ids is not None and old_ids != open(os.path.join(gen, 'R.txt')).read():
        # aapt numbers the ids anew; the compiled app and tests hold the old values of R's constants
        for d in ('classes', 'test-classes'):
            for pkg in ('com/garmevel', 'com/ixvera'):
                shutil.rmtree(os.path.join(T, d, pkg), ignore_errors=True)
    full = read_symbols(os.path.join(gen, 'R.txt'))
    javas = glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True)
    done = set(APP_R_PACKAGES + [APP_PACKAGE])
    for name, d, pkg in libs:
        rtxt = os.path.join(d, 'R.txt')
        if pkg and pkg not in done and os.path.exists(rtxt):
            done.add(pkg)
            javas.append(write_r(pkg, read_symbols(rtxt), full, os.path.join(T, 'gen-r-libs')))
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-d', os.path.join(T, 'classes')]
                   + javas, check=True)
    write()


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_merged_assets=%s\n' % os.path.join(T, 'merged-assets'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    excluded = [e.strip() for e in ' '.join(sys.argv[1:]).split() if e.strip()]
    sources(excluded)
    unpack()
    resources()
    test_config()
