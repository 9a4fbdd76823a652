#!/usr/bin/env python3
"""Finds the first-commit files that compile: kotlinc and javac over a candidate list, dropping the files
with errors until none is left. Usage: triage.py CANDIDATES OUT_LIST  (paths under src/main/java)."""
import os, re, subprocess, sys
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
cands = [l.strip() for l in open(sys.argv[1]) if l.strip()]
alive = set(cands)
rnd = 0
while True:
    rnd += 1
    files = sorted(alive)
    arg = os.path.join(ROOT, 'target/triage-args.txt')
    open(arg, 'w').write('\n'.join(os.path.join(SRC, f) for f in files) + '\n' + os.path.join(ROOT, 'stubs') + '\n')
    env = dict(os.environ, BASE_CLASSES=os.path.join(ROOT, 'target/r-classes'))
    p = subprocess.run(['bash', os.path.join(ROOT, 'tools/check.sh'), os.path.join(ROOT, 'target/triage-out'), '@' + arg],
                       capture_output=True, text=True, env=env)
    bad = set()
    for m in re.finditer(r'^(?:e: file://)?(?:' + re.escape(ROOT) + r'/)?src/main/java/([^:]+\.(?:kt|java)):\d+', p.stdout, re.M):
        bad.add(m.group(1))
    other = [l for l in p.stdout.splitlines() if ('error' in l) and 'src/main/java/' not in l][:5]
    print(f'round {rnd}: {len(alive)} files, {len(bad)} with errors, rc={p.returncode}', flush=True)
    if other:
        print('\n'.join(other[:20]))
    open(os.path.join(ROOT, f'target/triage-r{rnd}.log'), 'w').write(p.stdout)
    if not bad:
        if p.returncode != 0:
            print(p.stdout[-3000:])
        break
    alive -= bad
open(sys.argv[2], 'w').write('\n'.join(sorted(alive)) + '\n')
