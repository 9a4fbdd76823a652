#!/usr/bin/env python3
"""Build step (generate-sources): first-commit files in the build, and Android resources.

1. Copies the files that build-files/*.txt name (paths under src/main/java, one list a part) to
   target/src-included,
   and removes from there what the list no longer names.
2. Pins the numeric ids of the first commit's R classes (R.java and top-level R$type.java files)
   with a generated values/public.xml, then runs Debian's aapt over src/main/res and every AAR's res:
   R.java for the app's module packages and the AAR packages (same ids), and target/resources.ap_
   for Robolectric. The first-commit R classes (R.java and the top-level R$type.java files) are not
   built: the generated R of the same package holds the same ids, and more.
"""
import os
import re
import shutil
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
FIELD = re.compile(r'public static (?:final )?int ([A-Za-z0-9_]+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+)\s*;')


def sync_sources():
    listed = set()
    lists = os.path.join(ROOT, 'build-files')
    for name in sorted(os.listdir(lists)):
        for line in open(os.path.join(lists, name)):
            line = line.strip()
            if line and not line.startswith('#'):
                listed.add(line)
    out = os.path.join(TARGET, 'src-included')
    for rel in listed:
        src, dst = os.path.join(SRC, rel), os.path.join(out, rel)
        if not os.path.isfile(src):
            sys.exit(f'build-files/ names a missing file: {rel}')
        if not os.path.exists(dst) or os.path.getmtime(dst) < os.path.getmtime(src) \
                or os.path.getsize(dst) != os.path.getsize(src):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
    for d, _, files in os.walk(out):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), out)
            if rel not in listed:
                os.remove(os.path.join(d, f))
    return listed


def first_commit_ids():
    """(type, name) -> id from R.java and R$type.java files; and {package: {types held by R$type.java}}."""
    ids, split_types = {}, {}
    for d, _, files in os.walk(SRC):
        for f in sorted(files):
            if f != 'R.java' and not re.fullmatch(r'R\$[a-z]+\.java', f):
                continue
            pkg = os.path.relpath(d, SRC).replace(os.sep, '.')
            text = open(os.path.join(d, f), encoding='utf-8').read()
            if f == 'R.java':
                blocks = re.findall(r'public static final class ([a-z]+)\s*\{(.*?)\n    \}', text, re.S)
            else:
                t = f[2:-5]
                split_types.setdefault(pkg, set()).add(t)
                blocks = [(t, text)]
            for t, body in blocks:
                for name, value in FIELD.findall(body):
                    ids.setdefault((t, name), int(value, 0))
    return ids, split_types


def module_packages():
    """The app's module packages whose R the code names."""
    pkgs = {'com.brisaza.trucker'}
    for d, _, files in os.walk(SRC):
        if any(f == 'R.java' or re.fullmatch(r'R\$[a-z]+\.java', f) for f in files):
            pkgs.add(os.path.relpath(d, SRC).replace(os.sep, '.'))
    pat = re.compile(r'\b((?:com|androidx)\.[a-z0-9_.]+)\.R(?:\b|\$)')
    for d, _, files in os.walk(SRC):
        for f in files:
            if f.endswith(('.kt', '.java')):
                for m in pat.finditer(open(os.path.join(d, f), encoding='utf-8', errors='replace').read()):
                    pkgs.add(m.group(1))
    return pkgs


def aar_symbols():
    """{package: set of (type, name)} from each AAR's R.txt."""
    out = {}
    base = os.path.join(ROOT, 'aar-repo/_res')
    for d in sorted(os.listdir(base)):
        man, rtxt = os.path.join(base, d, 'AndroidManifest.xml'), os.path.join(base, d, 'R.txt')
        if os.path.exists(man) and os.path.exists(rtxt):
            m = re.search(r'package="([^"]+)"', open(man).read())
            if m:
                out.setdefault(m.group(1), set()).update(tuple(l.split()[1:3]) for l in open(rtxt) if l.strip())
    return out


def aapt(pin_dir, work):
    res = [os.path.join(ROOT, 'src/main/res')]
    res += [l.strip() for l in open(os.path.join(ROOT, 'aar-repo/_res/resdirs.txt')) if l.strip()]
    args = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
            '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
            '-F', os.path.join(TARGET, 'resources.ap_')]
    if pin_dir:
        args += ['-S', pin_dir]
    for r in res:
        args += ['-S', r]
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(work)
    args += ['--output-text-symbols', work, '-J', work]
    subprocess.run(args, check=True)
    return [l.rstrip('\n') for l in open(os.path.join(work, 'R.txt')) if l.strip()]


def write_r(r_dir, pkg, symbols, keep, skip_types):
    by_type = {}
    for line in symbols:
        kind, t, name, value = line.split(' ', 3)
        if (keep is None or (t, name) in keep) and t not in skip_types:
            by_type.setdefault(t, []).append((kind, name, value))
    if not by_type:
        return
    out = [f'package {pkg};', '', 'public final class R {']
    for t in sorted(by_type):
        out.append(f'    public static final class {t} {{')
        for kind, name, value in by_type[t]:
            value = value.replace('{ ', '{').replace(' }', '}')
            out.append(f'        public static final {kind} {name} = {value};')
        out.append('    }')
    out.append('}')
    d = os.path.join(r_dir, pkg.replace('.', os.sep))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(out) + '\n')


# Framework attributes that sanitize_api29.py drops for the API 29 -I, by their ids in the AARs' R.txt. The
# libraries still read their styleable index (androidx.core's ColorStateListInflaterCompat reads
# ColorStateListItem_android_lStar for every colour state list), so R keeps the attribute at its place.
DROPPED_ATTRS = {'lStar': 0x01010647}


def restore_dropped_attrs(symbols):
    wanted = {name for syms in aar_symbols().values() for t, name in syms
              if t == 'styleable' and any(name.endswith('_android_' + a) for a in DROPPED_ATTRS)}
    names = {l.split(' ', 3)[2] for l in symbols}
    for entry in sorted(wanted - names):
        sty, attr = entry.rsplit('_android_', 1)
        arr = next((l for l in symbols if l.startswith(f'int[] styleable {sty} ')), None)
        if arr is None:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', arr.split(' ', 3)[3])]
        fields = {l.split(' ', 3)[2]: ids[int(l.split(' ', 3)[3])] for l in symbols
                  if l.startswith(f'int styleable {sty}_')}
        fields[entry] = DROPPED_ATTRS[attr]
        ids = sorted(set(ids) | {DROPPED_ATTRS[attr]})
        symbols = [l for l in symbols if not (l.startswith(f'int styleable {sty}_') or l == arr)]
        symbols.append(f'int[] styleable {sty} {{ ' + ', '.join(f'0x{i:08x}' for i in ids) + ' }')
        symbols += [f'int styleable {n} {ids.index(v)}' for n, v in sorted(fields.items())]
    return symbols


def resources():
    ids, _ = first_commit_ids()
    work = os.path.join(TARGET, 'aapt')
    defined = {tuple(l.split()[1:3]) for l in aapt(None, os.path.join(work, 'pass1'))}
    pin = os.path.join(work, 'pin-res/values')
    os.makedirs(pin, exist_ok=True)
    # a resource named with dots (e.g. com.google.firebase.crashlytics.mapping_file_id, which a library
    # looks up by that name) has an R field with underscores: pin it under its own name
    dotted = {}
    values = os.path.join(ROOT, 'src/main/res/values')
    for f in sorted(os.listdir(values)):
        for name in re.findall(r'<[a-z-]+(?: type="[a-z]+")? name="([^"]*\.[^"]*)"', open(os.path.join(values, f), encoding='utf-8').read()):
            dotted[name.replace('.', '_')] = name
    taken, rows = set(), []
    for (t, name), value in sorted(ids.items(), key=lambda kv: kv[1]):
        if (t, name) in defined and value not in taken and t != 'styleable':
            taken.add(value)
            rows.append(f'  <public type="{t}" name="{dotted.get(name, name)}" id="0x{value:08x}"/>')
            if t == 'id':
                rows.append(f'  <item type="id" name="{name}"/>')
    with open(os.path.join(pin, 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(rows) + '\n</resources>\n')
    symbols = aapt(os.path.dirname(pin), os.path.join(work, 'pass2'))
    # Debian's aapt has no navigation type: graphs live in res/xml and R.navigation names them there
    xml_dir = os.path.join(ROOT, 'src/main/res/xml')
    graphs = {f[:-4] for f in os.listdir(xml_dir) if f.endswith('.xml')
              and '<navigation' in open(os.path.join(xml_dir, f), encoding='utf-8').read()} if os.path.isdir(xml_dir) else set()
    symbols += ['int navigation ' + l.split(' ', 3)[2] + ' ' + l.split(' ', 3)[3] for l in symbols
                if l.startswith('int xml ') and l.split(' ', 3)[2] in graphs]
    symbols = restore_dropped_attrs(symbols)
    r_dir = os.path.join(TARGET, 'generated-sources/r')
    shutil.rmtree(r_dir, ignore_errors=True)
    modules = module_packages()
    for pkg in sorted(modules):
        write_r(r_dir, pkg, symbols, None, ())
    for pkg, keep in aar_symbols().items():
        if pkg not in modules:
            write_r(r_dir, pkg, symbols, keep, ())


if __name__ == '__main__':
    if '--res-only' not in sys.argv:
        sync_sources()
    resources()
