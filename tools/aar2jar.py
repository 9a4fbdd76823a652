#!/usr/bin/env python3
"""Flatten an Android dependency graph for plain Maven.
usage: aar2jar.py SPEC_POM OUT_FRAGMENT REPO_DIR
 1. mvn dependency:tree (collection only) on SPEC_POM (top-level libs + pins, AARs as <type>aar</type>)
 2. per groupId:artifactId keep the highest version seen (aar- and jar-typed nodes are merged)
 3. for each AAR: fetch .aar, extract classes.jar (+ libs/*.jar) into REPO_DIR (maven layout) as a plain jar
 4. write OUT_FRAGMENT: a <dependencies> list of every lib, jar-typed, exact version, exclusions *:*
"""
import hashlib, os, re, subprocess, sys, zipfile, shutil, xml.etree.ElementTree as ET
spec, out, repo = sys.argv[1], sys.argv[2], os.path.abspath(sys.argv[3])
m2 = os.path.expanduser('~/.m2/repository')
MVN = ['mvn', '-B', '-q']
tree = 'target/aar2jar-tree.txt'
os.makedirs('target', exist_ok=True)
subprocess.run(MVN + ['-f', spec, 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree',
                      '-DoutputFile=' + os.path.abspath(tree)], check=True)
rank = {'compile': 0, 'provided': 1, 'runtime': 0, 'test': 3, 'system': 1}
libs = {}
def vkey(v):
    return [int(x) if x.isdigit() else x for x in re.split(r'[.-]', v)]
for line in open(tree).read().splitlines()[1:]:
    coord = re.sub(r'^[|+\\ -]*', '', line).split(' ')[0]
    p = coord.split(':')
    if len(p) == 5: g, a, t, v, s = p; c = ''
    elif len(p) == 6: g, a, t, c, v, s = p
    else: continue
    k = (g, a, c)
    old = libs.get(k)
    if old is None:
        libs[k] = [v, s]
    else:
        try:
            if vkey(v) > vkey(old[0]): old[0] = v
        except TypeError:
            old[0] = max(old[0], v)
        if rank[s] < rank[old[1]]: old[1] = s
# align lock-step families to the highest version seen in the family
FAMILIES = [('androidx.lifecycle', None), ('androidx.compose.runtime', None), ('androidx.compose.ui', None),
            ('androidx.compose.foundation', None), ('androidx.compose.material', None), ('androidx.compose.animation', None),
            ('androidx.navigation', None), ('androidx.room', None), ('androidx.paging', None), ('androidx.datastore', None),
            ('androidx.activity', None), ('androidx.fragment', None), ('androidx.appcompat', None), ('androidx.emoji2', None),
            ('androidx.core', r'core(-ktx)?$'), ('org.jetbrains.kotlinx', r'kotlinx-coroutines-'),
            ('org.jetbrains.kotlin', r'kotlin-stdlib(-jdk[78])?$')]
for fg, fa in FAMILIES:
    keys = [k for k in libs if k[0] == fg and (fa is None or re.match(fa, k[1]))]
    if not keys: continue
    top = max((libs[k][0] for k in keys), key=vkey)
    for k in keys:
        if libs[k][0] != top: print('align', k, libs[k][0], '->', top); libs[k][0] = top
def packaging(g, a, v):
    pom = os.path.join(m2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')
    if not os.path.exists(pom):
        if subprocess.run(MVN + ['dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false']).returncode:
            print('NOT SERVED', g, a, v); return 'missing'
    txt = open(pom, encoding='utf-8', errors='replace').read()
    m = re.search(r'<packaging>([^<]+)</packaging>', txt)
    return m.group(1).strip() if m else 'jar'
kinds = {k: packaging(k[0], k[1], v) for k, (v, s) in libs.items() if not k[2]}
for k, kind in kinds.items():
    if kind == 'missing': del libs[k]
aars = [(g, a, v) for (g, a, c), (v, s) in libs.items() if not c and kinds.get((g, a, c)) == 'aar']
# fetch all missing .aar files in one mvn call (aar-typed, no transitives)
need = [x for x in aars if not os.path.exists(os.path.join(m2, x[0].replace('.', '/'), x[1], x[2], f'{x[1]}-{x[2]}.aar'))]
if need:
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n'
                   for g, a, v in need)
    open('target/aar2jar-fetch.xml', 'w').write(f'''<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId>
<artifactId>aar-fetch</artifactId><version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>''')
    subprocess.run(MVN + ['-f', 'target/aar2jar-fetch.xml', 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve'], check=True)
extra = []
resdirs, pkgs = [], []
for g, a, v in aars:
    src0 = os.path.join(m2, g.replace('.', '/'), a, v, f'{a}-{v}.aar')
    rd = os.path.join(repo, '_res', f'{g}_{a}_{v}')
    with zipfile.ZipFile(src0) as z:
        man = z.read('AndroidManifest.xml').decode('utf-8', 'replace') if 'AndroidManifest.xml' in z.namelist() else ''
        m = re.search(r'package="([^"]+)"', man)
        if m and m.group(1) not in pkgs: pkgs.append(m.group(1))
        if any(n.startswith('res/') and not n.endswith('/') for n in z.namelist()):
            if not os.path.exists(rd):
                for n in z.namelist():
                    if n.startswith('res/') and not n.endswith('/'): z.extract(n, rd)
            resdirs.append(os.path.join(rd, 'res'))
        if man:
            os.makedirs(rd, exist_ok=True); open(os.path.join(rd, 'AndroidManifest.xml'), 'w').write(man)
            if 'R.txt' in z.namelist():
                open(os.path.join(rd, 'R.txt'), 'wb').write(z.read('R.txt'))
for tool in ('sanitize_res.py', 'sanitize_api29.py'):
    subprocess.run([sys.executable, os.path.join(os.path.dirname(os.path.abspath(__file__)), tool), os.path.join(repo, '_res')], check=True)
open(os.path.join(repo, '_res', 'resdirs.txt'), 'w').write('\n'.join(resdirs) + '\n')
open(os.path.join(repo, '_res', 'packages.txt'), 'w').write(':'.join(pkgs) + '\n')
for g, a, v in aars:
    src = os.path.join(m2, g.replace('.', '/'), a, v, f'{a}-{v}.aar')
    d = os.path.join(repo, g.replace('.', '/'), a, v)
    os.makedirs(d, exist_ok=True)
    dst = os.path.join(d, f'{a}-{v}.jar')
    with zipfile.ZipFile(src) as z:
        names = z.namelist()
        if not os.path.exists(dst):
            if 'classes.jar' in names:
                with z.open('classes.jar') as i, open(dst, 'wb') as o: shutil.copyfileobj(i, o)
            else:  # resource-only AAR: empty jar
                zipfile.ZipFile(dst, 'w').close()
        for n in names:
            if n.startswith('libs/') and n.endswith('.jar'):
                cl = 'libs-' + os.path.basename(n)[:-4]
                cdst = os.path.join(d, f'{a}-{v}-{cl}.jar')
                if not os.path.exists(cdst):
                    with z.open(n) as i, open(cdst, 'wb') as o: shutil.copyfileobj(i, o)
                extra.append((g, a, v, cl))
aarset = {(g, a) for g, a, v in aars}
with open(out, 'w') as f:
    f.write(f'<!-- generated by tools/aar2jar.py: {len(libs)} libs, {len(aars)} AARs turned into jars -->\n')
    for (g, a, c), (v, s) in sorted(libs.items()):
        scope = {'runtime': 'compile'}.get(s, s)
        cls = f'<classifier>{c}</classifier>' if c else ''
        f.write(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{cls}<scope>{scope}</scope>'
                '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n')
    for g, a, v, cl in extra:
        s = libs[(g, a, '')][1]; scope = {'runtime': 'compile'}.get(s, s)
        f.write(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><classifier>{cl}</classifier><scope>{scope}</scope>'
                '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n')
if len(sys.argv) > 4:   # splice into a pom between markers
    pom = open(sys.argv[4]).read()
    a0, a1 = '<!-- BEGIN aar2jar -->', '<!-- END aar2jar -->'
    i, j = pom.index(a0) + len(a0), pom.index(a1)
    open(sys.argv[4], 'w').write(pom[:i] + '\n' + open(out).read() + '    ' + pom[j:])
for root, _, files in os.walk(repo):   # sha1 files so Maven does not warn about checksums
    for fn in files:
        if fn.endswith('.jar') and not os.path.exists(os.path.join(root, fn + '.sha1')):
            open(os.path.join(root, fn + '.sha1'), 'w').write(hashlib.sha1(open(os.path.join(root, fn), 'rb').read()).hexdigest())
print(f'{len(libs)} libs, {len(aars)} AARs -> jars in {repo}; fragment {out}')
