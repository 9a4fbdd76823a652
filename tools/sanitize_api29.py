#!/usr/bin/env python3
"""Makes the AARs' res readable against Debian's framework-res.apk (API 29), the -I that aapt is given:
drops resource folders for API 30 and later, and attributes and values that API 29 lacks."""
import os, re, shutil, sys
root = sys.argv[1]
for d, dirs, _ in os.walk(root):
    for x in list(dirs):
        m = re.search(r'-v(\d+)$', x)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(d, x)); dirs.remove(x)
for d, _, files in os.walk(root):
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(d, f)
        t0 = t = open(p, encoding='utf-8').read()
        t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
        t = re.sub(r'<item name="android:lStar">[^<]*</item>', '', t)
        t = re.sub(r'<attr name="android:lStar"\s*/>', '', t)
        if t != t0:
            open(p, 'w', encoding='utf-8').write(t)
