#!/usr/bin/env python3
"""Write values/public.xml (+ values/ids.xml) from the project's own R sources, so that aapt2
gives every resource the id that the code holds.  Nested classes named X_2 (string_2) are the
same resource type as X; styleable is left out (aapt derives it from the attrs).
Only names that some resource directory defines are pinned (aapt2 refuses a public name without
a definition); ids are always defined here.  Style fields (AppTheme_Splash) take the resource's
real name (AppTheme.Splash).
usage: gen-public.py OUT_RES [-S RES_DIR ...] -- R.java [R.java ...]
"""
import collections, os, re, sys

argv = sys.argv[1:]
out_res = argv[0]
sep = argv.index('--')
res_dirs = [a for a in argv[1:sep] if a != '-S']
sources = argv[sep + 1:]

entries, by_id, problems = {}, {}, []
for src in sources:
    cls = None
    # a declaration may wrap after its '=' (long names)
    text = re.sub(r'=\s*\n\s*', '= ', open(src, encoding='utf-8').read())
    for line in text.split('\n'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            cls = m.group(1)
            continue
        m = re.search(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if not m or cls in (None, 'styleable'):
            continue
        rtype = re.sub(r'_\d+$', '', cls)
        key, rid = (rtype, m.group(1)), int(m.group(2), 0)
        if entries.get(key, rid) != rid or by_id.get(rid, key) != key:
            problems.append(f'{key} {rid:#x} ({src})')
            continue
        entries[key], by_id[rid] = rid, key
for p in problems:
    print('gen-public: conflict', p, file=sys.stderr)

# what the resource directories define: (type, name with '.' as in the resource)
VALUE_TAGS = {'string-array': 'array', 'integer-array': 'array', 'array': 'array',
              'declare-styleable': None, 'eat-comment': None, 'skip': None, 'public': None}
defined = set()
for d in res_dirs:
    if not os.path.isdir(d):
        continue
    for sub in os.listdir(d):
        rtype = sub.split('-')[0]
        path = os.path.join(d, sub)
        for fn in os.listdir(path):
            if rtype != 'values':
                defined.add((rtype, fn.split('.')[0]))
                continue
            text = open(os.path.join(path, fn), encoding='utf-8', errors='replace').read()
            for tag, attrs in re.findall(r'<([\w-]+)((?:\s+[\w:]+\s*=\s*"[^"]*")*)\s*/?>', text):
                name = re.search(r'\bname\s*=\s*"([^"]+)"', attrs)
                if not name or name.group(1).startswith('android:'):
                    continue
                t = re.search(r'\btype\s*=\s*"([^"]+)"', attrs)
                t = t.group(1) if tag == 'item' and t else VALUE_TAGS.get(tag, tag)
                if t:
                    defined.add((t, name.group(1)))
real = {(t, n.replace('.', '_')): n for t, n in defined}

os.makedirs(os.path.join(out_res, 'values'), exist_ok=True)
pinned, left = 0, collections.Counter()
with open(os.path.join(out_res, 'values', 'public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (t, n), rid in sorted(entries.items(), key=lambda kv: kv[1]):
        name = n if t == 'id' else real.get((t, n))
        if name is None:
            left[t] += 1
            continue
        pinned += 1
        f.write(f'    <public type="{t}" name="{name}" id="0x{rid:08x}" />\n')
    f.write('</resources>\n')
with open(os.path.join(out_res, 'values', 'ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for t, n in sorted(entries):
        if t == 'id':
            f.write(f'    <item type="id" name="{n}" />\n')
    f.write('</resources>\n')
print(f'gen-public: {pinned} of {len(entries)} ids pinned'
      + (', not yet defined: ' + ', '.join(f'{t} {c}' for t, c in sorted(left.items())) if left else ''),
      file=sys.stderr)
