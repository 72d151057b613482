#!/usr/bin/env python3
"""Writes src/main/res (values, public.xml, layouts, placeholders) from the code.

Run from the repository root after `mvn -o -q initialize` has unpacked the AAR resources (target/aar-res):
    python3 build/res/gen.py
The first commit's R record files (src/main/java/**/R$*.java, R.java) give the ids that public.xml pins; names that
the code references and no record holds get fresh ids above their type's highest. Layouts come from the BindingImpl
classes (processed data-binding form) and from the hand-written classes that inflate them.
"""
import os, re, sys, zlib, struct, shutil, glob, collections

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..', '..'))
JAVA = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
AAR = os.path.join(ROOT, 'target/aar-res')
sys.path.insert(0, os.path.dirname(__file__))

TYPE_BYTE = {'anim': 0x01, 'animator': 0x02, 'array': 0x03, 'attr': 0x04, 'bool': 0x05, 'color': 0x06, 'dimen': 0x07,
             'drawable': 0x08, 'font': 0x09, 'id': 0x0a, 'integer': 0x0b, 'layout': 0x0d, 'mipmap': 0x0f, 'raw': 0x11,
             'string': 0x12, 'style': 0x13}
# layout ids that code wrote as numbers (kept for the names they mean)
FIXED = {('layout', 'search_item_id'): 0x7f0d0442, ('layout', 'protocol_activity'): 0x7f0d03fa,
         ('raw', 'anchor_procotol'): 0x7f110001, ('raw', 'bb_help'): 0x7f110004, ('raw', 'wx_withdraw_des'): 0x7f11003e}


def strip_comments(s):
    out = []
    i, n = 0, len(s)
    pat = re.compile(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'', re.S)
    for m in pat.finditer(s):
        out.append(s[i:m.start()])
        t = m.group(0)
        if t.startswith('//') or t.startswith('/*'):
            out.append(' ' if '\n' not in t else '\n' * t.count('\n'))
        else:
            out.append(t)
        i = m.end()
    out.append(s[i:])
    return ''.join(out)


def read(p):
    with open(p, encoding='utf-8', errors='replace') as f:
        return f.read()


# ---------------------------------------------------------------- sources
RECORD_RE = re.compile(r'/R(\$\w+)?(\.\d+)?\.java$')
SOURCES = {}   # path -> comment-stripped text
RECORDS = []
for d, _, fs in os.walk(JAVA):
    for f in fs:
        if not (f.endswith('.java') or f.endswith('.kt')):
            continue
        p = os.path.join(d, f)
        if RECORD_RE.search(p):
            RECORDS.append(p)
        else:
            SOURCES[p] = strip_comments(read(p))


def pkg_of(text):
    m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    return m.group(1) if m else ''


# ---------------------------------------------------------------- 1. the record: (type, name) -> id
record = {}
conflicts = []
for p in RECORDS:
    text = strip_comments(read(p))
    m = re.search(r'R\$(\w+)', os.path.basename(p))
    if m:
        pieces = [(m.group(1), text)]
    else:   # R.java with nested classes
        pieces = re.findall(r'static\s+(?:final\s+)?class\s+(\w+)\s*\{(.*?)\n    \}', text, re.S)
    for typ, body in pieces:
        for name, val in re.findall(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', body):
            v = int(val, 0)
            k = (typ, name)
            if k in record and record[k] != v:
                conflicts.append((k, record[k], v))
            record[k] = v
if conflicts:
    print('record conflicts:', conflicts[:10])

# ---------------------------------------------------------------- 2. references in code
REF_RE = re.compile(r'(?<![\w$])((?:[\w]+\.)*)(R|CameraR)\s*[.$]\s*(\w+)\s*\.\s*(\w+)')
refs = collections.defaultdict(set)      # (type, name) -> files
ref_sites = []                            # (path, type, name, pos)
for p, t in SOURCES.items():
    for m in REF_RE.finditer(t):
        if m.group(1) == 'android.':
            continue
        typ, name = m.group(3), m.group(4)
        if typ not in TYPE_BYTE and typ != 'styleable':
            continue
        refs[(typ, name)].add(p)
        ref_sites.append((p, typ, name, m.start(4)))
    for typ in re.findall(r'^\s*import\s+[\w.]+\.R\.(\w+)\s*$', t, re.M):
        for m in re.finditer(r'(?<![\w.])%s\.(\w+)' % typ, t):
            refs[(typ, m.group(1))].add(p)
            ref_sites.append((p, typ, m.group(1), m.start(1)))

# ---------------------------------------------------------------- AAR resources (already defined elsewhere)
aar = collections.defaultdict(set)
aar_attr_formats = {}
aar_styleables = set()
for v in glob.glob(os.path.join(AAR, '*/res/values*/*.xml')):
    t = read(v)
    for typ, name in re.findall(r'<(string|color|dimen|bool|integer|array|string-array|integer-array|style|attr|plurals|fraction)\s+[^>]*?name="([^"]+)"', t):
        typ = {'string-array': 'array', 'integer-array': 'array'}.get(typ, typ)
        aar[typ].add(name.replace('.', '_'))
    for typ, name in re.findall(r'<item\s+[^>]*?type="(\w+)"[^>]*?name="([^"]+)"', t) + \
            [(b, a) for a, b in re.findall(r'<item\s+[^>]*?name="([^"]+)"[^>]*?type="(\w+)"', t)]:
        aar[typ].add(name.replace('.', '_'))
    for name in re.findall(r'<declare-styleable\s+name="([^"]+)"', t):
        aar_styleables.add(name)
for f in glob.glob(os.path.join(AAR, '*/res/*/*')):
    d = os.path.basename(os.path.dirname(f)).split('-')[0]
    if d != 'values':
        aar[d].add(os.path.basename(f).split('.')[0])
    if d == 'layout':
        for i in re.findall(r'@\+id/(\w+)', read(f)):
            aar['id'].add(i)

# ---------------------------------------------------------------- names and ids
names = collections.defaultdict(set)
for (typ, name) in list(record) + list(FIXED):
    names[typ].add(name)
for (typ, name) in refs:
    if typ != 'styleable':
        names[typ].add(name)
# layouts checked by mappers as "layout/<name>_0" and include names
for p, t in SOURCES.items():
    if 'DataBinderMapper' in p or 'BindingImpl' in p:
        for n in re.findall(r'"layout/(\w+)_0"', read(p)):
            names['layout'].add(n)


# ---------------------------------------------------------------- numbers that code writes and no record names
import bindings as _B
IMPL_DATA = _B.parse_impls(globals())
_rec_vals = {v: k for k, v in record.items()}
# drawables PushHandler / ItemSongTagBindingImpl write as numbers (free slots of the drawable type)
FIXED.update({('drawable', 'push_icon_baobao'): 0x7f080874, ('drawable', 'push_icon_default'): 0x7f080875,
              ('drawable', 'push_icon_typed'): 0x7f080876, ('drawable', 'topic_index_three_bg'): 0x7f080151,
              ('drawable', 'topic_index_two_bg'): 0x7f080152, ('drawable', 'topic_index_one_bg'): 0x7f080153,
              ('drawable', 'topic_index_other_bg'): 0x7f080154})
for _info in IMPL_DATA[0].values():
    for _slot, _expr in _info['ids'].items():
        if not re.match(r'^\d+$', _expr):
            continue
        _v = int(_expr)
        if _v in _rec_vals or _v in FIXED.values() or (_v >> 16) != 0x7f0a:
            continue
        _n = _B.camel_to_snake(_info['pnames'].get(_slot, '')) or '%s_%d' % (_B.camel_to_snake(_info['cls'][:-11]), _slot)
        if ('id', _n) in record or ('id', _n) in FIXED:
            _n = _B.camel_to_snake(_info['cls'][:-11]) + '_' + _n
        FIXED[('id', _n)] = _v
        names['id'].add(_n)
for (_t, _n) in FIXED:
    names[_t].add(_n)


def assign_ids():
    ids = {}
    for k, v in record.items():
        ids[k] = v
    for k, v in FIXED.items():
        ids[k] = v
    for typ in sorted(names):
        used = {v & 0xffff for (t, n), v in ids.items() if t == typ}
        nxt = (max(used) + 1) if used and typ != 'layout' else 0
        for n in sorted(names[typ]):
            if (typ, n) in ids:
                continue
            while nxt in used:
                nxt += 1
            ids[(typ, n)] = 0x7f000000 | (TYPE_BYTE[typ] << 16) | nxt
            used.add(nxt)
            nxt += 1
    return ids


# ---------------------------------------------------------------- helpers for values
def words(name):
    return re.sub(r'_+', ' ', name).strip() or name


def color_for(name):
    n = name.lower()
    m = re.search(r'(?:^|_)(?:c|color|colour)?_?([0-9a-f]{8}|[0-9a-f]{6})(?:_|$)', n)
    if m:
        return '#' + m.group(1).upper()
    fixed = {'white': '#FFFFFF', 'black': '#000000', 'transparent': '#00000000', 'red': '#E53935', 'green': '#43A047',
             'blue': '#1E88E5', 'yellow': '#FDD835', 'gray': '#9E9E9E', 'grey': '#9E9E9E', 'orange': '#FB8C00',
             'pink': '#EC407A', 'purple': '#8E24AA'}
    for k, v in fixed.items():
        if n == k or n.endswith('_' + k) or n.startswith(k + '_'):
            return v
    if 'transparent' in n or 'translucent' in n:
        return '#00000000'
    h = zlib.crc32(name.encode()) & 0xffffff
    return '#%06X' % (h | 0x202020)


def number_in(name, default):
    m = re.search(r'(\d+)(?!.*\d)', name)
    return int(m.group(1)) if m else default


def x(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;').replace('"', '\\"').replace("'", "\\'")


def call_args(text, open_pos):
    """Split the arguments of the call whose '(' is at open_pos; returns (args, close_pos)."""
    depth, i, start, args = 0, open_pos, open_pos + 1, []
    while i < len(text):
        c = text[i]
        if c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                args.append(text[start:i])
                return [a for a in args if a.strip()], i
        elif c == ',' and depth == 1:
            args.append(text[start:i]); start = i + 1
        elif c == '"':
            j = text.find('"', i + 1)
            i = j if j > 0 else i
        i += 1
    return args, len(text)


def enclosing_open(text, pos):
    depth = 0
    i = pos
    while i > 0 and pos - i < 600:
        i -= 1
        c = text[i]
        if c in ')]}':
            depth += 1
        elif c in '([{':
            if depth == 0:
                return i if c == '(' else -1
            depth -= 1
    return -1


def call_name(text, open_pos):
    m = re.search(r'([\w]+)\s*$', text[max(0, open_pos - 60):open_pos])
    return m.group(1) if m else ''


def string_format_count(p, pos):
    """How many format arguments a caller passes with the string whose reference sits at pos."""
    t = SOURCES[p]
    o = enclosing_open(t, pos)
    if o < 0:
        return 0
    name = call_name(t, o)
    args, close = call_args(t, o)
    best = 0
    if name in ('getString', 'getText', 'string', 'str', 'getStr', 'getStringRes', 'showToast', 'toast',
                'getResString', 'getResourceString', 'stringRes') and len(args) > 1:
        # the arguments after the one holding the reference (showToast(context, R.string.x) passes none)
        acc, k = o + 1, 0
        for idx, a in enumerate(args):
            if acc <= pos < acc + len(a) + 1:
                k = idx
            acc += len(a) + 1
        best = len(args) - 1 - k
    # String.format(getString(R.string.x), a, b) / getString(R.string.x).format(a)
    o2 = enclosing_open(t, o)
    if o2 >= 0 and call_name(t, o2) == 'format':
        a2, _ = call_args(t, o2)
        # count the arguments after the one holding the reference
        acc, k = o2 + 1, 0
        for idx, a in enumerate(a2):
            if acc <= pos < acc + len(a) + 1:
                k = idx
            acc += len(a) + 1
        best = max(best, len(a2) - 1 - k)
    m = re.match(r'\s*\.\s*format\s*\(', t[close + 1:close + 40])
    if m:
        a3, _ = call_args(t, close + 1 + m.end() - 1)
        best = max(best, len(a3))
    return best


def solid_png(w, h, rgb):
    raw = b''.join(b'\x00' + bytes(rgb) * w for _ in range(h))
    def chunk(tag, data):
        c = struct.pack('>I', len(data)) + tag + data
        return c + struct.pack('>I', zlib.crc32(tag + data) & 0xffffffff)
    return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')


def silent_wav(ms=200, rate=8000):
    n = rate * ms // 1000
    data = b'\x00\x00' * n
    return b'RIFF' + struct.pack('<I', 36 + len(data)) + b'WAVEfmt ' + struct.pack('<IHHIIHH', 16, 1, 1, rate, rate * 2, 2, 16) + \
        b'data' + struct.pack('<I', len(data)) + data


# resources written by hand (paths under src/main/res): kept as they are
HAND = {l.strip() for l in open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'hand.txt')) if l.strip()}


def write(path, data):
    if os.path.relpath(path, RES) in HAND:
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    mode = 'wb' if isinstance(data, bytes) else 'w'
    with open(path, mode, **({} if mode == 'wb' else {'encoding': 'utf-8'})) as f:
        f.write(data)


def main():
    ids = assign_ids()
    # values that only the hand-kept layouts name are written too (not pinned: no code names them)
    for h in sorted(HAND):
        if h.startswith('layout/') and os.path.exists(os.path.join(RES, h)):
            for typ, n in re.findall(r'@(string|color|dimen)/(\w+)', read(os.path.join(RES, h))):
                if n not in aar.get(typ, ()):
                    names[typ].add(n)
    # clean generated parts
    for d in glob.glob(os.path.join(RES, '*')):
        for root, _, files in os.walk(d):
            for name in files:
                if os.path.relpath(os.path.join(root, name), RES) not in HAND:
                    os.remove(os.path.join(root, name))
    import values, layouts
    globals()['impl_data'] = IMPL_DATA
    values.write_values(globals(), ids)
    layouts.write_layouts(globals(), ids)
    # ids that only the written layouts name get fresh ids too
    top = max(v for (t, _), v in ids.items() if t == 'id')
    for n in sorted(globals().get('guessed_ids', ())):
        if ('id', n) not in ids and n not in aar.get('id', ()):
            top += 1
            ids[('id', n)] = top
    # words that the layouts' controls were given, named after their views (no code names them, so none is pinned)
    names['string'].update(globals().get('added_strings', ()))
    values.write_strings(globals())
    import manifest, assets
    assets.write_assets(globals())
    manifest.write_manifest(globals(), IMPL_DATA[2])
    # public.xml
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- generated by build/res/gen.py: ids of the first commit\'s R record and fresh ids for new names -->', '<resources>']
    for (typ, n), v in sorted(ids.items(), key=lambda kv: kv[1]):
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (typ, n, v))
    lines.append('</resources>')
    write(os.path.join(RES, 'values/public.xml'), '\n'.join(lines) + '\n')
    # check: every record id kept
    bad = [(k, v, ids[k]) for k, v in record.items() if ids.get(k) != v]
    print('record entries %d, pinned %d, mismatches %d' % (len(record), len(ids), len(bad)))
    cnt = collections.Counter(t for t, _ in ids)
    print('pinned per type:', dict(sorted(cnt.items())))


def check():
    """After the build's aapt step: the R that aapt wrote keeps every record id and holds every name the code uses."""
    r = read(os.path.join(ROOT, 'target/generated-sources/r/cn/peldarel/baobao/R.java'))
    got = {}
    for typ, body in re.findall(r'public static final class (\w+) \{(.*?)\n  \}', r, re.S):
        for n, v in re.findall(r'public static final int (\w+)=(0x[0-9a-f]+|\d+);', body):
            got[(typ, n)] = int(v, 0)
        for n in re.findall(r'public static final int\[\] (\w+)=', body):
            got[(typ, n)] = -1
    bad = [(k, v, got.get(k)) for k, v in record.items() if got.get(k) != v]
    bad += [(k, v, got.get(k)) for k, v in FIXED.items() if got.get(k) != v]
    missing = sorted(k for k in refs if k not in got)
    print('R.java: %d names; record/fixed ids differing: %d; referenced names missing: %d' % (len(got), len(bad), len(missing)))
    for b in bad[:20]:
        print('  differs', b)
    for m in missing[:40]:
        print('  missing', m)
    return not bad and not missing


if __name__ == '__main__':
    if sys.argv[1:] == ['--check']:
        sys.exit(0 if check() else 1)
    main()
