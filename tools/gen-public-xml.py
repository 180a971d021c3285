#!/usr/bin/env python3
"""Write a values/public.xml that pins every resource of the given R.java files to its id.
usage: gen-public-xml.py OUT_public.xml RES_DIR[,RES_DIR...] R.java [R.java ...]
Only resources that some RES_DIR defines are pinned (aapt v1 rejects a <public> for an
undefined resource); R field names use '_' where style names use '.', so names are matched
against the defined ones."""
import re, sys, os, glob
out, resdirs, rfiles = sys.argv[1], sys.argv[2].split(','), sys.argv[3:]
VALUE_TAGS = {'string':'string','color':'color','dimen':'dimen','integer':'integer','bool':'bool',
              'style':'style','attr':'attr','declare-styleable':None,'drawable':'drawable','fraction':'fraction',
              'array':'array','string-array':'array','integer-array':'array','plurals':'plurals'}
defined = {}   # (type, r_field_name) -> resource name
def add(t, n): defined[(t, n.replace('.', '_'))] = n
for rd in resdirs:
    for f in glob.glob(os.path.join(rd, '*', '*')):
        d = os.path.basename(os.path.dirname(f)); t = d.split('-')[0]
        if t == 'values':
            x = open(f, encoding='utf-8').read()
            for m in re.finditer(r'<(\w[\w-]*)\b([^>]*?)\bname="([^"]+)"', x):
                tag, attrs, name = m.groups()
                if tag == 'item':
                    tm = re.search(r'type="(\w+)"', attrs + x[m.end():x.find('>', m.end())])
                    if tm: add(tm.group(1), name)
                elif tag in ('enum', 'flag'):   # aapt2 makes an id of each enum and flag value
                    add('id', name)
                elif tag in VALUE_TAGS and VALUE_TAGS[tag]:
                    if tag == 'attr' and name.startswith('android:'): continue
                    add(VALUE_TAGS[tag], name)
            for m in re.finditer(r'@\+id/([\w.]+)', x): add('id', m.group(1))
        else:
            add(t, os.path.basename(f).split('.')[0])
            if f.endswith('.xml'):
                for m in re.finditer(r'@\+id/([\w.]+)', open(f, encoding='utf-8', errors='replace').read()):
                    add('id', m.group(1))
pins, skipped = {}, 0
for rf in rfiles:
    cls = None
    for line in open(rf, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m: cls = m.group(1); continue
        m = re.search(r'static final int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if m and cls != 'styleable':
            key = (cls, m.group(1))
            if key in defined: pins[(cls, defined[key])] = int(m.group(2), 0)
            else: skipped += 1
os.makedirs(os.path.dirname(out), exist_ok=True)
if out.endswith('.txt'):   # aapt2 --stable-ids format: package:type/name = 0x7f......
    pkg = os.environ.get('APP_PACKAGE', 'com.weldedex.drive')
    with open(out, 'w') as o:
        for (t, n), v in sorted(pins.items(), key=lambda kv: kv[1]):
            o.write(f'{pkg}:{t}/{n} = 0x{v:08x}\n')
    print(f'stable ids: {len(pins)} pinned, {skipped} R fields not defined in res (not pinned)'); sys.exit(0)
with open(out, 'w') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (t, n), v in sorted(pins.items(), key=lambda kv: kv[1]):
        o.write(f'  <public type="{t}" name="{n}" id="0x{v:08x}"/>\n')
    o.write('</resources>\n')
print(f'public.xml: {len(pins)} pinned, {skipped} R fields not defined in res (not pinned)')
