"""Plain layouts: the views that the classes inflating a layout look up by id, of the classes they cast them to
(part of build/res/gen.py)."""
import os, re, collections
import bindings as B

NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'
ID = r'(?:[\w.]*R\.)?id\.(\w+)'


def id_types(t):
    """id name -> cast class name (simple or dotted, as written) for the lookups in one file."""
    types = {}

    def put(i, c):
        if c and c not in ('T', 'View', 'Any', 'V') and i not in types:
            types[i] = c
    fields = dict((n, c) for c, n in re.findall(r'(?:private|protected|public|final|static|\s)\s+([A-Z][\w.]*(?:<[^>]*>)?)\s+(\w+)\s*[;=]', t))
    fields.update((n, c) for n, c in re.findall(r'\b(?:var|val)\s+(\w+)\s*:\s*([A-Z][\w.]*)\??', t))
    for c, i in re.findall(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*?findViewById\s*\(\s*' + ID, t):
        put(i, c)
    for c, i in re.findall(r'findViewById\s*<\s*([A-Z][\w.]*)\s*>\s*\(\s*' + ID, t):
        put(i, c)
    for i, c in re.findall(r'findViewById\s*\(\s*' + ID + r'\s*\)\s*as\??\s*([A-Z][\w.]*)', t):
        put(i, c)
    for c, i in re.findall(r'\b([A-Z][\w.]*)\s+\w+\s*=\s*[\w.()]*?findViewById\s*\(\s*' + ID, t):
        put(i, c)
    for c, i in re.findall(r'\b(?:val|var)\s+\w+\s*:\s*([A-Z][\w.]*)\??\s*=\s*[\w.()?!]*?findViewById\s*\(\s*' + ID, t):
        put(i, c)
    for n, i in re.findall(r'(?:this\.)?(\w+)\s*=\s*(?:\(\s*\w+\s*\)\s*)?[\w.()?!]*?findViewById\s*(?:<\w+>)?\s*\(\s*' + ID, t):
        if n in fields:
            put(i, fields[n].split('<')[0])
    for c, i in re.findall(r'(?:getView|findView|get|bindView|\$)\s*<\s*([A-Z][\w.]*)\s*>\s*\(\s*' + ID, t):
        put(i, c)
    for i in re.findall(r'set(?:Text|TextColor)\s*\(\s*' + ID, t):
        put(i, 'TextView')
    for i in re.findall(r'set(?:ImageResource|ImageUrl|ImageBitmap)\s*\(\s*' + ID, t):
        put(i, 'ImageView')
    return types


def inflated_root(t, lay):
    m = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*?inflate\s*\([^;]*?R\.layout\.%s\b' % lay, t) or \
        re.search(r'inflate\s*\([^;]*?R\.layout\.%s\b[^;]*?\)\s*as\??\s*([A-Z][\w.]*)' % lay, t)
    return m.group(1) if m else None


def plain_layouts(g, bound, V):
    SOURCES, classes = g['SOURCES'], V.classes
    users = collections.defaultdict(list)
    for p, t in SOURCES.items():
        if re.search(r'(Binding|BindingImpl|DataBinderMapperImpl[.\d]*)\.(java|kt)$', p):
            continue
        for lay in set(re.findall(r'(?<![\w$])(?:[\w.]*R\.)?layout\.(\w+)', t)):
            if lay not in bound and lay in g['names']['layout']:
                users[lay].append(p)
    out = {}
    stats = collections.Counter()
    for lay, ps in sorted(users.items()):
        views = collections.OrderedDict()
        root = None
        for p in ps:
            t = SOURCES[p]
            pkg = g['pkg_of'](t)
            own = len(set(re.findall(r'R\.layout\.(\w+)', t))) <= 5
            if not own:
                continue
            types = id_types(t)
            for i in re.findall(r'(?<![\w$])(?:[\w.]*R\.)?id\.(\w+)', t):
                c = types.get(i)
                fq = B.resolve_class(c, t, pkg, classes) if c else None
                if i not in views or (views[i] is None and fq):
                    views[i] = fq
            r = inflated_root(t, lay)
            if r and not root:
                root = B.resolve_class(r, t, pkg, classes)
        if root:
            rtag, rextra = V.tag(root)
            if V.kind(root) not in ('group',):
                rtag, rextra = 'LinearLayout', ''
        else:
            rtag, rextra = 'LinearLayout', ''
        h = 'match_parent' if re.search(r'activity|fragment|dialog|page|main', lay) else 'wrap_content'
        attrs = ' android:orientation="vertical"' if rtag == 'LinearLayout' else ''
        lines = ['<?xml version="1.0" encoding="utf-8"?>',
                 '<%s%s %s android:layout_width="match_parent" android:layout_height="%s"%s>' % (rtag, rextra, NS, h, attrs)]
        for i, fq in views.items():
            if i in g['aar'].get('id', ()) and i not in g['names']['id']:
                continue
            fq = fq or 'android.view.View'
            tg, ex = V.tag(fq)
            kind = V.kind(fq) if '.' in fq else 'leaf'
            w, hh = ('match_parent', 'wrap_content') if kind != 'leaf' else ('wrap_content', 'wrap_content')
            txt = ' android:text="%s"' % i.replace('_', ' ') if re.search(r'Button$', tg) else ''
            lines.append('  <%s%s android:id="@+id/%s" android:layout_width="%s" android:layout_height="%s"%s/>' % (tg, ex, i, w, hh, txt))
        lines.append('</%s>' % rtag)
        out[lay] = '\n'.join(lines) + '\n'
        stats['plain'] += 1
        stats['views'] += len(views)
    print('plain layouts:', dict(stats))
    return out
