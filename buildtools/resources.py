#!/usr/bin/env python3
"""The build's resource step, run by Maven (antrun) at generate-sources.

1. Unpacks each AAR that copy-dependencies put in target/aar-files: its classes.jar and libs/*.jar go into
   target/classes (with META-INF/*.kotlin_module), its res/ is copied and filtered for Debian's aapt, whose
   framework is API 29 (folders for API 30 and up and attributes the framework lacks are dropped, <id name=".."/>,
   <macro>, fraction dimens and formats given to framework attributes rewritten, a styleable's repeated attribute
   dropped).
2. Pins every resource that the committed R*.java files name to the value they give it, attr and anim aside (target/res-pin:
   public.xml for the names that some res folder defines, ids.xml for all their ids).
3. Runs aapt once over the manifest, src/main/res, the pins and the AARs' res: target/resources.ap_ and an R.java
   for the app and for every package that the build's sources or an AAR take R from, compiled into
   target/classes.
4. Writes Robolectric's test_config.properties.
Each step runs again only when its inputs changed.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
BUILD_SRC = os.path.join(T, 'java-src')
CLASSES = os.path.join(T, 'classes')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.quarero.mobile.renletec'


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True, check=True).stdout
    return set(re.findall(r'spec resource 0x\w+ android:attr/(\w+):', out))


def filter_xml(text, attrs, macros):
    """Makes an AAR's resource XML readable by an API 29 aapt."""
    def known(m):
        return m.group(0) if m.group(1) in attrs else ''
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>.*?</item>', known, text, flags=re.S)
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*/>', known, text)
    text = re.sub(r'<attr\b[^>]*?\bname="android:(\w+)"[^>]*/>', known, text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', known, text)
    text = re.sub(r'<id\s+name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*?\bname="(android:\w+)"[^>]*?/>', r'<attr name="\1"/>', text)  # no new format for them
    text = re.sub(r'<dimen\s+name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<macro\s+name="\w+"[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)

    def dedupe(m):  # a styleable that names one attribute twice
        seen, lines = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*?\bname="([\w:]+)"', line)
            if a and a.group(1) in seen and line.strip().endswith('/>'):
                continue
            if a:
                seen.add(a.group(1))
            lines.append(line)
        return '\n'.join(lines)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)


def unpack_aars():
    """Returns [(package, R.txt, filtered res dir or None)] for every AAR."""
    stamps = os.path.join(CLASSES, 'META-INF', 'aar-stamps')
    os.makedirs(stamps, exist_ok=True)
    attrs = None
    out = []
    for aar in sorted(glob.glob(os.path.join(T, 'aar-files', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(T, 'aars', name)
        stamp = os.path.join(stamps, name)
        if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar)):
            if attrs is None:
                attrs = framework_attrs()
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as j:
                        for e in j.namelist():
                            if e.endswith('/') or (e.startswith('META-INF/') and not e.endswith('.kotlin_module')):
                                continue
                            j.extract(e, CLASSES)
            res = os.path.join(dest, 'res')
            if os.path.isdir(res):
                for sub in os.listdir(res):  # folders for API 30 and up name what the API 29 framework lacks
                    v = re.search(r'-v(\d+)', sub)
                    if v and int(v.group(1)) > 29:
                        shutil.rmtree(os.path.join(res, sub))
                macros = {}
                for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
                    macros.update(re.findall(r'<macro\s+name="(\w+)"[^>]*>(.*?)</macro>', open(f, encoding='utf-8').read(), re.S))
                for d, _, fs in os.walk(res):
                    for f in fs:
                        if f.endswith('.xml'):
                            p = os.path.join(d, f)
                            text = open(p, encoding='utf-8').read()
                            new = filter_xml(text, attrs, macros)
                            if new != text:
                                open(p, 'w', encoding='utf-8').write(new)
            open(stamp, 'w').close()
        package = re.search(r'package="([\w.]+)"', open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
        res = os.path.join(dest, 'res')
        out.append((package, os.path.join(dest, 'R.txt'), res if os.path.isdir(res) and os.listdir(res) else None))
    return out


ATTR = re.compile(r'<attr\b([^>]*?)\bname="([\w.]+)"([^>]*?)(/>|>.*?</attr>)', re.S)
STYLEABLE = re.compile(r'<declare-styleable\b.*?</declare-styleable>', re.S)


def one_attr_definition(lib_res):
    """Two libraries may define one attr with other formats (exoplayer-ui and media3-ui do), which aapt refuses:
    the first definition stays and later ones become references."""
    seen = set()
    for res in lib_res:
        for f in sorted(glob.glob(os.path.join(res, 'values*', '*.xml'))):
            text = open(f, encoding='utf-8').read()
            if '<attr' not in text:
                continue

            def attr(m, in_styleable):
                name, is_def = m.group(2), 'format=' in m.group(1) + m.group(3) or m.group(4) != '/>'
                if not is_def or ':' in name:
                    return m.group(0)
                if name not in seen:
                    seen.add(name)
                    return m.group(0)
                return f'<attr name="{name}"/>' if in_styleable else ''
            parts, last = [], 0
            for s in STYLEABLE.finditer(text):
                parts.append(ATTR.sub(lambda m: attr(m, False), text[last:s.start()]))
                parts.append(ATTR.sub(lambda m: attr(m, True), s.group(0)))
                last = s.end()
            parts.append(ATTR.sub(lambda m: attr(m, False), text[last:]))
            new = ''.join(parts)
            if new != text:
                open(f, 'w', encoding='utf-8').write(new)


def layout_ids(res_dirs):
    """Every @+id that a layout or menu declares: aapt 1 refuses an @id that comes before its @+id in the file."""
    ids = set()
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, '*', '*.xml')):
            if '/values' not in f:
                ids.update(re.findall(r'@\+id/(\w+)', open(f, encoding='utf-8').read()))
    return ids


def committed_r():
    """{(type, name): value} from every committed R*.java."""
    pins = {}
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if re.fullmatch(r'R(\.\d+)?\.java', f):
                t = None
                for line in open(os.path.join(d, f), encoding='utf-8'):
                    m = re.search(r'static final class (\w+)', line)
                    if m:
                        t = m.group(1)
                        continue
                    m = re.search(r'static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
                    if m and t and t != 'styleable':
                        pins[(t, m.group(1))] = int(m.group(2), 0)
    return pins


def defined(res_dirs):
    """{(type, name in R): name in res} for what the res folders define (ids aside)."""
    names = {}
    for res in res_dirs:
        for sub in os.listdir(res):
            kind = sub.split('-')[0]
            for f in os.listdir(os.path.join(res, sub)):
                p = os.path.join(res, sub, f)
                if kind == 'values':
                    text = open(p, encoding='utf-8').read()
                    for tag, n in re.findall(r'<(string|color|dimen|style|attr|integer|bool|array|string-array|integer-array|plurals|drawable|fraction)\s+name="([\w.]+)"', text):
                        tag = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                        names[(tag, n.replace('.', '_'))] = n
                    for t, n in re.findall(r'<item\s+type="(\w+)"\s+name="([\w.]+)"', text) + [(t, n) for n, t in re.findall(r'<item\s+name="([\w.]+)"\s+type="(\w+)"', text)]:
                        names[(t, n)] = n
                else:
                    names[(kind, f.split('.')[0])] = f.split('.')[0]
    return names


def r_uses():
    """{package: {(type, name)}}: the R fields that the build's sources read, by the package of the R they read."""
    uses = {}
    for d, _, fs in os.walk(BUILD_SRC):
        for f in fs:
            if not f.endswith(('.kt', '.java')):
                continue
            text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
            if 'R.' not in text:
                continue
            m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            imported = re.findall(r'^\s*import\s+([\w.]+)\.R\s*;?\s*$', text, re.M)
            fields = set(re.findall(r'(?<![\w.])R\.(\w+)\.(\w+)', text))
            for pk in imported or ([m.group(1)] if m else []):
                if pk != 'android':  # import android.R: the framework's own R
                    uses.setdefault(pk, set()).update(fields)
            for pk, alias in re.findall(r'^\s*import\s+([\w.]+)\.R\s+as\s+(\w+)', text, re.M):  # import x.R as XR
                uses.setdefault(pk, set()).update(re.findall(r'(?<![\w.])' + alias + r'\.(\w+)\.(\w+)', text))
            for pk, t, n in re.findall(r'\b((?:[a-z]\w*\.)+)R\.(\w+)\.(\w+)', text):  # com.x.R.id.y
                if pk != 'android.':  # the framework's own R
                    uses.setdefault(pk[:-1], set()).add((t, n))
    return uses


def parse_r(path):
    """{type: {name: value text}} of an R.java that aapt wrote."""
    out = {}
    for t, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', open(path, encoding='utf-8').read(), re.S):
        out[t] = dict(re.findall(r'public static (?:final )?int(?:\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);', body))
    return out


def write_r(gen, package, fields, values):
    """An R class for a package, with the fields it needs and the app's values."""
    by_type = {}
    for t, n in fields:
        if n in values.get(t, {}):
            by_type.setdefault(t, {})[n] = values[t][n]
        elif t == 'styleable' and '_android_' in n and n.replace('_android_', '_', 1) in values.get(t, {}):
            # An android: attribute the API 29 framework lacks (lStar) was filtered out; libraries
            # still read its index, so it points at their own attribute of the same name.
            by_type.setdefault(t, {})[n] = values[t][n.replace('_android_', '_', 1)]
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n')
        for t in sorted(by_type):
            f.write(f'    public static final class {t} {{\n')
            for n, v in sorted(by_type[t].items()):
                f.write(f'        public static int{"[]" if v.startswith("{") else ""} {n} = {v};\n')
            f.write('    }\n')
        f.write('}\n')
    return path


def digest(paths):
    h = hashlib.sha1()
    for p in paths:
        for d, _, fs in sorted(os.walk(p)) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in sorted(fs):
                q = os.path.join(d, f)
                if os.path.exists(q):
                    st = os.stat(q)
                    h.update(f'{q}:{st.st_size}:{st.st_mtime_ns}\n'.encode())
    return h.hexdigest()


def main():
    aars = unpack_aars()
    lib_res = [r for _, _, r in aars if r]
    # The app's players are ExoPlayer 2's views: its layouts of the names media3-ui also has (exo_player_view, ...) go first.
    lib_res.sort(key=lambda r: 'media3' in r)
    aars = [(p, txt) for p, txt, _ in aars]
    uses = r_uses()
    app_res = [APP_RES] if os.path.isdir(APP_RES) else []
    key = digest(app_res + [MANIFEST, __file__] + ([ASSETS] if os.path.isdir(ASSETS) else [])) + digest(lib_res)
    key += hashlib.sha1(repr(sorted(committed_r().items())).encode()).hexdigest()
    r_key = key + hashlib.sha1(repr(sorted((k, sorted(v)) for k, v in uses.items())).encode()).hexdigest()
    key_file, r_key_file = os.path.join(T, 'resources.key'), os.path.join(CLASSES, 'META-INF', 'r-classes.key')
    apk = os.path.join(T, 'resources.ap_')
    gen = os.path.join(T, 'generated-sources', 'r')
    app_r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    if not (os.path.exists(key_file) and open(key_file).read() == key and os.path.exists(apk)):
        pins = committed_r()
        pin_res = os.path.join(T, 'res-pin')
        shutil.rmtree(pin_res, ignore_errors=True)
        os.makedirs(os.path.join(pin_res, 'values'))
        have = defined(app_res + lib_res)
        one_attr_definition(lib_res)
        ids = {n for (t, n) in pins if t == 'id'} | layout_ids(app_res + lib_res)
        with open(os.path.join(pin_res, 'values', 'ids.xml'), 'w') as f:
            f.write('<resources>\n' + ''.join(f'  <item type="id" name="{n}"/>\n' for n in sorted(ids)) + '</resources>\n')
        # aapt 1 wants attr as the package's first type, where the committed R has anim: attr keeps its entry
        # numbers under type 0x01 and anim is left to aapt (no code names their values outside the R classes).
        pins = {k: (v & 0xff00ffff) | 0x10000 if k[0] == 'attr' else v for k, v in pins.items() if k[0] != 'anim'}
        with open(os.path.join(pin_res, 'values', 'public.xml'), 'w') as f:
            f.write('<resources>\n' + ''.join(f'  <public type="{t}" name="{have.get((t, n), n)}" id="0x{v:08x}"/>\n'
                                              for (t, n), v in sorted(pins.items()) if t == 'id' or (t, n) in have) + '</resources>\n')
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
               '-M', MANIFEST, '-I', FRAMEWORK, '-J', gen, '-F', apk, '-S', pin_res]
        for r in app_res + lib_res:
            cmd += ['-S', r]
        if os.path.isdir(ASSETS):
            cmd += ['-A', ASSETS]
        r = subprocess.run(cmd, capture_output=True, text=True)
        if r.returncode:
            sys.stderr.write(r.stderr)
            sys.exit('aapt failed')
        open(key_file, 'w').write(key)
    if not (os.path.exists(r_key_file) and open(r_key_file).read() == r_key):
        values = parse_r(app_r)
        r_files = [app_r]
        needed = {}  # a library's R holds what its R.txt names, a package of the project what its sources read
        for package, txt in aars:
            if os.path.exists(txt):
                needed.setdefault(package, set()).update(re.findall(r'^int(?:\[\])? (\w+) (\w+) ', open(txt, encoding='utf-8').read(), re.M))
        for package, fields in uses.items():
            needed.setdefault(package, set()).update(fields)
        r_files += [write_r(gen, package, fields, values) for package, fields in sorted(needed.items()) if package != APP_PACKAGE]
        subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-d', CLASSES] + r_files, check=True)
        open(r_key_file, 'w').write(r_key)
    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={MANIFEST}\nandroid_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
