"""Layouts (part of build/res/gen.py).

Data-bound layouts are written in processed form from their BindingImpl: root tagged layout/<name>_0, views bound by
tag carry binding_<n>, views bound by id carry the id of sViewsWithIds, includes sit directly in their slot's view and
every view is of the class that the Impl casts it to. Plain layouts hold the views that their inflating classes look up
by id, of the classes they cast them to (plain.py). Any other layout is an empty frame.
"""
import os, re, collections
import bindings as B

NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'
ABSTRACT = {'android.view.ViewGroup': 'FrameLayout', 'android.widget.AbsListView': 'ListView',
            'android.widget.AdapterView': 'ListView', 'android.widget.CompoundButton': 'CheckBox',
            'android.widget.AbsSeekBar': 'SeekBar', 'android.widget.ViewAnimator': 'ViewFlipper',
            'android.widget.AbsSpinner': 'Spinner', 'android.widget.AdapterViewAnimator': 'ViewFlipper',
            'android.widget.AbsoluteLayout': 'FrameLayout'}
GROUPS = set('LinearLayout RelativeLayout FrameLayout ScrollView HorizontalScrollView RadioGroup TableLayout TableRow '
             'ViewFlipper ViewAnimator ViewSwitcher TextSwitcher ImageSwitcher GridLayout ViewGroup Toolbar'.split())
SINGLE = set('ScrollView HorizontalScrollView NestedScrollView'.split())
NO_CHILDREN = set('ListView GridView ExpandableListView Spinner RecyclerView AdapterView AbsListView ViewPager ViewPager2 '
                  'ViewStub WebView'.split())
X_GROUPS = {'ConstraintLayout', 'CoordinatorLayout', 'NestedScrollView', 'DrawerLayout', 'SwipeRefreshLayout', 'AppBarLayout',
            'CollapsingToolbarLayout', 'CardView', 'Toolbar', 'TabLayout', 'MaterialCardView', 'ChipGroup', 'MotionLayout',
            'TextInputLayout', 'FlexboxLayout', 'SmartRefreshLayout'}


class Views:
    def __init__(self, g, classes, by_simple):
        self.g, self.classes, self.by_simple = g, classes, by_simple
        self.src_of = {}
        for p, t in g['SOURCES'].items():
            pkg = g['pkg_of'](t)
            for c in re.findall(r'\bclass\s+(\w+)', t):
                self.src_of.setdefault(pkg + '.' + c, p)
        self.memo = {}

    def base_of(self, fq):
        """Chain of super classes of a project class, to the first outside class."""
        if fq in self.memo:
            return self.memo[fq]
        self.memo[fq] = None
        p = self.src_of.get(fq)
        res = None
        if p:
            t = self.g['SOURCES'][p]
            simple = fq.split('.')[-1]
            m = re.search(r'\bclass\s+%s\b[^{]*?\bextends\s+([\w.]+)' % simple, t) or \
                re.search(r'\bclass\s+%s\b[^{]*?\)\s*:\s*([\w.]+)\s*\(' % simple, t) or \
                re.search(r'\bclass\s+%s\b[^{(]*?:\s*([\w.]+)\s*\(' % simple, t)
            if m:
                sup = B.resolve_class(m.group(1), t, self.g['pkg_of'](t), self.classes)
                res = self.base_of(sup) if sup in self.src_of else sup
        self.memo[fq] = res or fq
        return self.memo[fq]

    def kind(self, fq):
        """'group', 'single', 'none' (holds no children) or 'leaf'."""
        b = self.base_of(fq) if fq in self.src_of else fq
        s = b.split('.')[-1]
        if s in SINGLE:
            return 'single'
        if s in NO_CHILDREN:
            return 'none'
        if s in GROUPS or s in X_GROUPS:
            return 'group'
        if re.search(r'(Layout|Group|Container)$', s):
            return 'group'
        return 'leaf'

    def tag(self, fq):
        """The element name for a view class."""
        if fq in ABSTRACT:
            return ABSTRACT[fq], ''
        if '.' not in fq:
            c = self.by_simple.get(fq, [])
            fq = c[0] if len(c) == 1 else (B.ANDROID_WIDGETS.get(fq, '') + fq if fq in B.ANDROID_WIDGETS else 'android.view.View')
        for p in B.ANDROID_SHORT:
            if fq.startswith(p) and '.' not in fq[len(p):]:
                return fq[len(p):], ''
        parts = fq.split('.')
        for i, part in enumerate(parts[:-1]):
            if part[:1].isupper() and '.'.join(parts[:i + 1]) in self.classes:   # nested class
                return 'view', ' class="%s$%s"' % ('.'.join(parts[:i + 1]), '$'.join(parts[i + 1:]))
        return fq, ''

    def text_for(self, fq, word):
        s = fq.split('.')[-1]
        if word and re.search(r'Button$|CheckBox$|RadioButton$', s):
            return ' android:text="%s"' % word.replace('"', '')
        return ''


def full_size(name):
    return bool(re.search(r'activity|fragment|dialog|page|_act$|main|launcher|login', name))


def write_layouts(g, ids):
    names, aar, write, RES = g['names'], g['aar'], g['write'], g['RES']
    impls, bound_layouts, classes, by_simple = g['impl_data']
    V = Views(g, classes, by_simple)
    import plain as P
    idname = {v: n for (t, n), v in ids.items() if t == 'id'}
    tagged = set()
    for p, t in g['SOURCES'].items():
        if 'DataBinderMapper' in p or 'BindingImpl' in p:
            tagged.update(re.findall(r'"layout/(\w+)_0"', t))
    for info in impls.values():
        tagged.update(info['includes'].values())
    # layouts that hand-written code binds (DataBindingUtil) though no mapper lists them
    for p, t in g['SOURCES'].items():
        tagged.update(re.findall(r'DataBindingUtil\s*\.\s*(?:inflate|setContentView)\s*(?:<[^>]*>)?\s*\([^;]*?(?<![\w$])(?:[\w.]*R\.)?layout\.(\w+)', t))
    tagged &= names['layout']
    stats = collections.Counter()
    written = set()

    def id_of(expr):
        if re.match(r'^\d+$|^0x', expr):
            return idname.get(int(expr, 0))
        return expr.split('.')[-1]

    for lay, info in sorted(bound_layouts.items()):
        if lay in aar.get('layout', ()):
            continue
        slots = info['slots']
        n = max(info['count'], max(slots) + 1 if slots else 1)
        elems = {}
        used_ids = {id_of(e) for e in info['ids'].values()}
        for i in range(n):
            if i in info['includes']:
                elems[i] = '<include layout="@layout/%s"/>' % info['includes'][i]
                continue
            fq = slots.get(i, 'android.view.View')
            if fq.endswith('Binding'):
                fq = 'android.widget.FrameLayout'
            tagname, extra = V.tag(fq)
            attrs = ''
            if i in info['ids']:
                iname = id_of(info['ids'][i])
                if iname:
                    attrs += ' android:id="@+id/%s"' % iname
                else:
                    stats['unnamed id'] += 1
            elif i != 0:
                attrs += ' android:tag="binding_%d"' % i
                # a bound view keeps the id its field is named after, where the app knows that id
                fid = B.camel_to_snake(info['pnames'].get(i, ''))
                if fid and fid in names['id'] and fid not in used_ids:
                    attrs += ' android:id="@+id/%s"' % fid
                    used_ids.add(fid)
            kind = V.kind(fq) if '.' in fq else 'leaf'
            w, h = ('match_parent', 'wrap_content') if kind in ('group', 'single', 'none') else ('wrap_content', 'wrap_content')
            word = B.camel_to_snake(info['pnames'].get(i, '')).replace('_', ' ')
            elems[i] = (tagname, extra, attrs, w, h, kind, fq, word)
        # children of each view
        kids = collections.defaultdict(list)
        for i in range(1, n):
            kids[info['parent_of'].get(i, 0)].append(i)
        # views that the inflating classes look up by id besides the bound ones: untagged, under the root
        have = {e[2] for e in elems.values() if not isinstance(e, str)}
        extra = 0
        root_kind = elems[0][5] if not isinstance(elems[0], str) else 'none'
        for iid, fq in (P.looked_up(g, lay, classes).items() if root_kind in ('group', 'single') else ()):
            if any('@+id/%s"' % iid in h for h in have) or (iid not in names['id'] and iid not in aar.get('id', ())):
                continue
            fq = fq or 'android.view.View'
            kind = V.kind(fq) if '.' in fq else 'leaf'
            tg, ex = V.tag(fq)
            k = n + extra
            elems[k] = (tg, ex, ' android:id="@+id/%s"' % iid, 'match_parent' if kind != 'leaf' else 'wrap_content', 'wrap_content', kind, fq, '')
            kids[0].append(k)
            extra += 1
            stats['looked-up views added to bound layouts'] += 1

        ids_of_slots = set(info['ids'])

        def render(i, depth, root=False):
            e = elems[i]
            pad = '  ' * depth
            if isinstance(e, str):
                return pad + e
            tagname, extra, attrs, w, h, kind, fq, word = e
            if root:
                w, h = 'match_parent', ('match_parent' if full_size(lay) else 'wrap_content')
                attrs = ' %s android:tag="layout/%s_0"' % (NS, lay) + attrs
            attrs += V.text_for(fq, word)
            if tagname == 'LinearLayout':
                attrs += ' android:orientation="vertical"'
            ch = kids.get(i, [])
            if not ch:
                return '%s<%s%s android:layout_width="%s" android:layout_height="%s"%s/>' % (pad, tagname, extra, w, h, attrs)
            lines = ['%s<%s%s android:layout_width="%s" android:layout_height="%s"%s>' % (pad, tagname, extra, w, h, attrs)]
            if kind == 'none' or (kind == 'leaf' and (not root or fq.startswith('android.'))):
                stats['children dropped (view holds none)'] += len(ch)
                ch_direct, ch_wrapped = [], []
            elif tagname == 'LinearLayout' or tagname.endswith('RadioGroup') or (kind == 'single' and len(ch) == 1):
                ch_direct, ch_wrapped = ch, []
            else:
                ch_direct = [c for c in ch if isinstance(elems[c], str) or elems[c][1:3] == ('', '') and False]
                ch_direct = [c for c in ch if c in info['includes']]
                ch_wrapped = [c for c in ch if c not in info['includes']]
                if kind == 'single':
                    ch_direct, ch_wrapped = [], ch
                if len(ch_wrapped) == 1 and kind != 'single':
                    ch_direct, ch_wrapped = ch, []
            for c in ch_direct:
                lines.append(render(c, depth + 1))
            if ch_wrapped:
                lines.append('%s  <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">' % pad)
                for c in ch_wrapped:
                    lines.append(render(c, depth + 2))
                lines.append('%s  </LinearLayout>' % pad)
            lines.append('%s</%s>' % (pad, tagname))
            return '\n'.join(lines)

        if isinstance(elems[0], str):
            stats['include at root'] += 1
            continue
        write(os.path.join(RES, 'layout/%s.xml' % lay), '<?xml version="1.0" encoding="utf-8"?>\n' + render(0, 0, True) + '\n')
        written.add(lay)
        stats['bound'] += 1
    import plain as P
    plain = P.plain_layouts(g, set(bound_layouts) | tagged, V)
    for lay, body in plain.items():
        if lay not in written and lay not in aar.get('layout', ()):
            write(os.path.join(RES, 'layout/%s.xml' % lay), body)
            written.add(lay)
            stats['plain'] += 1
    for n in sorted(names['layout']):
        if n in aar.get('layout', ()) or n in written:
            continue
        if n in tagged:
            r = P.guess_bound(g, n, V)
            if r:
                write(os.path.join(RES, 'layout/%s.xml' % n), r[0])
                stats['bound, no Impl, from Binding field use'] += 1
                g.setdefault('guessed_ids', set()).update(r[1])
                continue
        tag = ' android:tag="layout/%s_0"' % n if n in tagged else ''
        write(os.path.join(RES, 'layout/%s.xml' % n),
              '<FrameLayout %s android:layout_width="match_parent" android:layout_height="match_parent"%s/>\n' % (NS, tag))
        stats['empty frame' + (' (bound, no Impl)' if tag else '')] += 1
    print('layouts:', dict(stats))
