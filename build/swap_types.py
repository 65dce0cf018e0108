"""Debian's aapt (aapt1) insists that attr is the package's first type (0x7f01), while the given R.java files number
anim 0x7f01 and attr 0x7f04. aar.sh therefore links with those two type ids exchanged, and this script exchanges
them back in the linked package: in resources.arsc (type chunks, type names, every reference, style key and parent)
and in every compiled XML file (resource map and attribute values).
Usage: swap_types.py APK A B  (type ids, e.g. 1 4)."""
import struct, sys, zipfile

A, B = int(sys.argv[2], 0), int(sys.argv[3], 0)
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(v):
    if v >> 24 == 0x7f:
        t = (v >> 16) & 0xff
        if t in (A, B):
            return (v & 0xff00ffff) | ((B if t == A else A) << 16)
    return v


def fix_u32(buf, off):
    struct.pack_into('<I', buf, off, swap_id(struct.unpack_from('<I', buf, off)[0]))


def fix_value(buf, off):  # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in REF_TYPES:
        fix_u32(buf, off + 4)


def fix_table(buf):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:
            fix_package(buf, pos, hsize, size)
        pos += size


def fix_package(buf, start, hsize, size):
    type_strings = start + struct.unpack_from('<I', buf, start + 8 + 4 + 256)[0]
    offs = type_strings + struct.unpack_from('<H', buf, type_strings + 2)[0]
    a, b = offs + 4 * (A - 1), offs + 4 * (B - 1)
    oa, ob = buf[a:a + 4], buf[b:b + 4]
    buf[a:a + 4], buf[b:b + 4] = ob, oa
    pos = start + hsize
    while pos < start + size:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype in (0x0201, 0x0202) and buf[pos + 8] in (A, B):
            buf[pos + 8] = B if buf[pos + 8] == A else A
        if ctype == 0x0201:
            fix_type(buf, pos, chsize)
        pos += csize


def fix_type(buf, pos, hsize):
    count, entries = struct.unpack_from('<II', buf, pos + 12)
    for i in range(count):
        o = struct.unpack_from('<I', buf, pos + hsize + 4 * i)[0]
        if o == 0xFFFFFFFF:
            continue
        e = pos + entries + o
        esize, flags = struct.unpack_from('<HH', buf, e)
        if flags & 0x0001:  # complex: parent, count, then maps of (name, value)
            fix_u32(buf, e + 8)
            n = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + esize
            for _ in range(n):
                fix_u32(buf, m)
                fix_value(buf, m + 4)
                m += 12
        else:
            fix_value(buf, e + esize)


def fix_xml(buf):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:
            for o in range(pos + hsize, pos + size, 4):
                fix_u32(buf, o)
        elif ctype == 0x0102:
            ext = pos + hsize
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                fix_value(buf, ext + astart + i * asize + 12)
        pos += size


path = sys.argv[1]
with zipfile.ZipFile(path) as z:
    items = [(i, z.read(i.filename)) for i in z.infolist()]
with zipfile.ZipFile(path, 'w') as z:
    for info, data in items:
        if info.filename == 'resources.arsc':
            data = bytearray(data); fix_table(data)
        elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
            data = bytearray(data); fix_xml(data)
        z.writestr(info, bytes(data))
