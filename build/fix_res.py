"""Rewrites an unpacked AAR's res for Debian's aapt (aapt1): <id name=x/> becomes <item type="id" name=x/>, a
framework attr (android:...) that a declare-styleable gives a format again loses that format, and a layout's
reference to an id that the same file declares further down (@id/x) declares it (@+id/x)."""
import re, sys, glob

for f in glob.glob(sys.argv[1] + '/res/values*/*.xml'):
    s = open(f, encoding='utf-8').read()
    t = re.sub(r'<id name=', '<item type="id" name=', s)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    if t != s:
        open(f, 'w', encoding='utf-8').write(t)

for f in glob.glob(sys.argv[1] + '/res/layout*/*.xml'):
    s = open(f, encoding='utf-8').read()
    if '"@id/' in s:
        open(f, 'w', encoding='utf-8').write(s.replace('"@id/', '"@+id/'))
