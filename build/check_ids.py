"""Fails the build when an id that a given R.java names differs from aapt's id for that name."""
import re, sys

def ids(text):
    out, kind = {}, None
    for line in text.splitlines():
        m = re.search(r'class (\w+) \{', line)
        if m:
            kind = m.group(1)
        m = re.search(r'int (\w+) ?= ?(0x[0-9a-fA-F]+|\d+);', line)
        if m and kind != 'styleable':
            out[(kind, m.group(1))] = int(m.group(2), 0)
    return out

gen = {}
for f in sys.argv[2:]:
    pkg = f.split('src/main/java/')[1].rsplit('/', 1)[0]
    gen_file = sys.argv[1] + '/' + pkg + '/R.java'
    try:
        linked = ids(open(gen_file).read())
    except FileNotFoundError:
        linked = gen.setdefault('main', ids(open(sys.argv[1] + '/com/landavo/account/R.java').read()))
    bad = [(k, v, linked.get(k)) for k, v in ids(open(f).read()).items() if linked.get(k) != v]
    for (kind, name), want, got in bad[:50]:
        print('%s: R.%s.%s is %s, aapt gives %s' % (f, kind, name, hex(want), got and hex(got)))
    if bad:
        sys.exit('%d resource ids differ from %s' % (len(bad), f))
