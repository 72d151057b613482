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
        write(os.path.join(RES, 'layout/%s.xml' % lay), dress(g, V, lay, '<?xml version="1.0" encoding="utf-8"?>\n' + render(0, 0, True) + '\n', info))
        written.add(lay)
        stats['bound'] += 1
    import plain as P
    plain = P.plain_layouts(g, set(bound_layouts) | tagged, V)
    for lay, body in plain.items():
        if lay not in written and lay not in aar.get('layout', ()):
            write(os.path.join(RES, 'layout/%s.xml' % lay), dress(g, V, lay, body))
            written.add(lay)
            stats['plain'] += 1
    for n in sorted(names['layout']):
        if n in aar.get('layout', ()) or n in written:
            continue
        if n in tagged:
            r = P.guess_bound(g, n, V)
            if r:
                write(os.path.join(RES, 'layout/%s.xml' % n), dress(g, V, n, r[0]))
                stats['bound, no Impl, from Binding field use'] += 1
                g.setdefault('guessed_ids', set()).update(r[1])
                continue
        tag = ' android:tag="layout/%s_0"' % n if n in tagged else ''
        write(os.path.join(RES, 'layout/%s.xml' % n),
              '<FrameLayout %s android:layout_width="match_parent" android:layout_height="match_parent"%s/>\n' % (NS, tag))
        stats['empty frame' + (' (bound, no Impl)' if tag else '')] += 1
    print('layouts:', dict(stats))
    print('dressed:', dict(g.get('_dress_stats', {})))


# ---------------------------------------------------------------- controls a person uses get a word, a shape or a size
ELEM = re.compile(r'^(\s*)<([\w.$]+)((?:\s+[\w:]+="[^"]*")*)\s*(/?)>\s*$')
ATTR = re.compile(r'([\w:]+)="([^"]*)"')
CALL = r'\s*(?:!!|\?)?\s*\.\s*'
CLICKED = CALL + r'(?:setOnClickListener|setOnLongClickListener|clicks\s*\(\s*\))'
WORDED = CALL + r'(?:setText(?!Color|Size|Value|Appearance|IsSelectable|Direction|Alignment|Scale|Cursor|Locale)\w*|text\s*=[^=]|setHint|hint\s*=[^=]|append|setTextKey|setTitle\w*|setCompoundDrawables\w*)'
IMAGED = CALL + r'(?:setImage\w*|setBackground\w*|background\s*=[^=]|setImageUrl|setUrl|load\w*|setPortrait\w*)'
SIZED = CALL + r'(?:layoutParams|setLayoutParams|getLayoutParams|updateLayoutParams|setMinimumWidth|setMinWidth|minWidth)'
PLACEHOLDER_DP = '36dp'
# views that stand for an area (a blank to tap away, a mask, a row's frame) rather than a control
AREA = r'(?i)blank|empty|space|mask|shadow|outside|^bg|_bg$|background|layout$|container|root$|^root|cover|frame|panel|^v\d*$|^view\d*$'
# the fixed size of a picture by its role: the last word of its name, else of what code loads into it, that tells one
ROLE_DP = ((r'(?<!corner_)(?:bg|background)|banner|fog', 'wide'),
           (r'portrait|protrait|avatar|head|owner|user|face|donor|host|guest|member', '40dp'),
           (r'grade|level|medal|badge|noble|vip|sex|gender|crown|name_?p(?:late|ic)|mark|flag|corner|light|sign|rank|tag', '20dp'),
           (r'gift|reward|prize|debris|card|goods', '48dp'), (r'(?<!head_)icon', '24dp'))


def widget(V, fq):
    """What a view class is to a person: edit, check, text, image, view, list, refresh, group or other."""
    chain = [fq]
    if fq in V.src_of:
        chain.append(V.base_of(fq))
    for c in chain:
        s = c.split('.')[-1].split('$')[-1]
        for kind, pat in (('edit', r'\w*EditText|\w*AutoCompleteTextView'), ('check', r'\w*(?:CheckBox|RadioButton|Switch\w*|ToggleButton|CompoundButton|CheckedTextView)'),
                          ('image', r'\w*ImageView|\w*ImageButton'), ('text', r'\w*TextView|\w*Button'), ('view', r'View'),
                          ('list', r'RecyclerView|ListView|GridView|ExpandableListView|ViewPager2?'),
                          ('refresh', r'\w*RefreshLayout|SwipeToLoadLayout'), ('tabs', r'SlidingTabLayout|CommonTabLayout|SegmentTabLayout')):
            if re.fullmatch(pat, s):
                return kind
    return 'other'


def word_attr(V, fq):
    """The styled attribute by which a custom view takes its word (CommonTextItem_key_text -> key_text), if it has one."""
    t = V.g['SOURCES'].get(V.src_of.get(fq, ''), '')
    for m in re.finditer(r'\.get(?:String|Text)\s*\(\s*(?:[\w.]*R\.)?styleable\.(\w+?)_(\w+)\s*\)', t):
        if re.search(r'text|title|des|name|key', m.group(2), re.I) and 'value' not in m.group(2):
            return m.group(2)
    return None


def stem(name):
    s = re.sub(r'^(?:btn|bt|but|button|tv|txt|text|iv|img|image|ib|et|edit)_+', '', name)
    s = re.sub(r'_+(?:btn|bt|button|tv|txt|text|iv|img|image|view|edit|et)$', '', s)
    return s or name


def string_for(g, name, lay, hint=False):
    """The string resource that names a view (btn_agree -> agree, tv_other_type in fragment_login -> login_other_type),
    else a new one named after the view."""
    strings = g['names']['string'] | g['aar'].get('string', set())
    s = stem(name)
    near = [t for t in lay.split('_') if t not in ('activity', 'fragment', 'layout', 'dialog', 'item', 'view')]
    cand = ([name + '_hint', s + '_hint', 'hint_' + s, 'input_' + s] + [t + '_' + s + '_hint' for t in near] if hint else []) + \
        [name, s] + [t + '_' + s for t in near]
    for c in cand:
        if c in strings or c in g.setdefault('added_strings', {}):
            return c
    g['added_strings'][name] = g['x'](g['words'](s))
    return name


def drawable_for(g, name, lay):
    """An existing drawable whose name holds the view's name (wx -> icon_login_fm_wx), else the plain placeholder."""
    s = stem(name)
    want = set(s.split('_'))
    if len(s) < 2:
        return 'bb_placeholder'
    near = set(lay.split('_'))
    best = None
    for d in g['names']['drawable']:
        if d in g['aar'].get('drawable', ()):
            continue
        toks = d.split('_')
        if not want <= set(toks):
            continue
        key = (d != s, -len(near & set(toks)), 'bg' in toks or 'selector' in toks, len(toks) - len(want), d)
        if best is None or key < best[0]:
            best = (key, d)
    return best[1] if best else 'bb_placeholder'


def code_of(g, lay, info):
    """Sources that reach a layout's views: the classes that name the layout or its Binding, and its BindingImpl."""
    if '_binding_users' not in g:
        idx = collections.defaultdict(set)
        for p, t in g['SOURCES'].items():
            for c in set(re.findall(r'\b(\w+Binding)\b', t)):
                if not os.path.basename(p).startswith(c + '.') and not os.path.basename(p).startswith(c + 'Impl'):
                    idx[c].add(p)
        g['_binding_users'] = idx
    if '_layout_users' not in g:
        import plain as P
        P.looked_up(g, lay, ())
    cls = ''.join(w[:1].upper() + w[1:] for w in lay.split('_')) + 'Binding'
    ps = set(g['_layout_users'].get(lay, ())) | g['_binding_users'].get(cls, set())
    if info:
        ps.add(info['path'])
    return '\n'.join(g['SOURCES'][p] for p in sorted(ps))


def refs_of(code, iid, fields):
    """Regexes that stand for one view in code: its id looked up, the variables that hold it, its binding fields."""
    out = [r'findViewById\s*(?:<[^>]*>)?\s*\(\s*(?:[\w.]*R\.)?id\.%s\s*\)' % iid] if iid else []
    names = set(f for f in fields if f)
    if iid:
        names.add(re.sub(r'_(\w)', lambda m: m.group(1).upper(), iid))
        for m in re.finditer(r'(\w+)\s*(?::\s*[\w.<>?]+\s*)?(?:=|by\s+lazy\s*\{)\s*(?:\(\s*[\w.]+\s*\)\s*)?[\w.()\s]*?'
                             r'findViewById\s*(?:<[^>]*>)?\s*\(\s*(?:[\w.]*R\.)?id\.%s\s*\)' % iid, code):
            names.add(m.group(1))
        for m in re.finditer(r'@BindView\s*\(\s*(?:[\w.]*R\.)?id\.%s\s*\)\s*(?:\w+\s+)*?[\w.<>]+\s+(\w+)' % iid, code):
            names.add(m.group(1))
    out += [r'(?<![\w$])%s\b' % re.escape(n) for n in names if n not in ('this', 'it', 'root', 'view', 'v')]
    return out


def uses(code, refs, iid, suffix, helper):
    """Whether code does to the view what suffix (a call on it) or helper (a call naming it) says."""
    for r in refs:
        if re.search(r + suffix, code) or re.search(helper + r'\s*\(\s*(?:[^(),;]*,\s*)?(?:this\.)?[\w.!?]*' + r + r'\s*[,)]', code):
            return True
    return bool(iid and re.search(helper + r'\s*\(\s*(?:[\w.]*R\.)?id\.%s\b' % iid, code))


def dress(g, V, lay, body, info=None):
    """A view that code gives a click handler or a person types into, and that neither the layout nor the code gives a word,
    an image or a size, gets one; lists and pagers fill the space their parent gives them, inside their refresh layout."""
    if 'layout/%s.xml' % lay in g['HAND']:
        return body
    lines = body.split('\n')
    nodes, stack, root = [], [], None
    for ln in lines:
        m = ELEM.match(ln)
        if not m and ln.strip() and not re.match(r'^\s*(?:</[\w.$]+>|<\?xml[^>]*\?>)\s*$', ln):
            return body   # not in the generator's form of one element a line
        if m:
            n = {'pad': m.group(1), 'tag': m.group(2), 'attrs': ATTR.findall(m.group(3)), 'kids': [], 'open': not m.group(4)}
            if stack:
                stack[-1]['kids'].append(n)
            else:
                root = n
            if n['open']:
                stack.append(n)
            nodes.append(n)
        elif re.match(r'^\s*</', ln) and stack:
            stack.pop()
    if root is None:
        return body
    code = code_of(g, lay, info)
    slot_field, id_slot = {}, {}
    if info:
        for slot, f in info['pnames'].items():
            slot_field[slot] = f
        for slot, expr in info['ids'].items():
            id_slot[expr.split('.')[-1]] = slot

    def get(n, k):
        return dict(n['attrs']).get(k)

    def put(n, k, v):
        for i, (a, _) in enumerate(n['attrs']):
            if a == k:
                n['attrs'][i] = (k, v)
                return
        n['attrs'].append((k, v))

    def fq_of(n):
        t = n['tag']
        if t == 'view':
            return get(n, 'class').replace('$', '.')
        if '.' in t:
            return t
        return B.ANDROID_WIDGETS.get(t, 'android.widget.') + t

    stats = g.setdefault('_dress_stats', collections.Counter())
    app_ns = False

    def bare_view(n, parent):
        # a plain View that wraps nothing takes all the height a vertical LinearLayout has left, and pushes what
        # follows out of sight: it keeps a line's height
        if n['tag'] == 'View' and parent is not None and parent['tag'] == 'LinearLayout' and \
                get(parent, 'android:orientation') == 'vertical' and get(n, 'android:layout_height') == 'wrap_content':
            put(n, 'android:layout_height', '1dp')
            stats['plain views kept to a line'] += 1

    def sized_picture(n, name, refs):
        # a BBImageView that wraps its content: Glide fits a loaded picture to the most the view allows, the window's
        # width, and the picture pushes all that follows out of sight. It has the fixed size of its role (a portrait
        # larger at the head of a page than in a row), unless code sizes it
        if uses(code, refs, None, SIZED, r'\bsetLayoutParams') or uses(code, refs, None, CALL + 'mAspectRatio', r'(?!)'):
            return
        said = [name or ''] + [m.group(1) for r in refs for m in re.finditer(r + r'\s*,\s*([^;]{0,100})', code)]
        dp = next((d for w in map(B.camel_to_snake, said) for i in reversed([m.start() for m in re.finditer(r'(?<![a-z])[a-z]', w)])
                   for pat, d in ROLE_DP if re.compile(pat).match(w, i)), None)   # from each word's start, the last first
        if dp == '40dp' and full_size(lay):
            dp = '64dp'   # a portrait at the head of a page
        elif dp is None:
            dp = '48dp' if re.search('gift|item', lay) else '64dp'
        if dp == 'wide':
            put(n, 'android:layout_width', 'match_parent')
            put(n, 'android:layout_height', '100dp')
            put(n, 'android:scaleType', 'centerCrop')
        else:
            put(n, 'android:layout_width', dp)
            put(n, 'android:layout_height', dp)
        stats['pictures given the size of their role'] += 1

    def walk(n, parent):
        for k in n['kids']:
            walk(k, n)
        one(n, parent)
        bare_view(n, parent)

    def one(n, parent):
        nonlocal app_ns
        if n['tag'] in ('include', 'merge', 'fragment', 'requestFocus'):
            return
        fq = fq_of(n)
        kind = widget(V, fq)
        iid = (get(n, 'android:id') or '').split('/')[-1] or None
        tag = get(n, 'android:tag') or ''
        slot = int(tag[8:]) if tag.startswith('binding_') else id_slot.get(iid)
        fields = [slot_field.get(slot)] + (['mboundView%d' % slot] if slot is not None else [])
        name = iid or (B.camel_to_snake(slot_field[slot]) if slot in slot_field else None)
        if kind == 'list':
            put(n, 'android:layout_width', 'match_parent')
            if parent is not None and parent['tag'] == 'LinearLayout' and get(parent, 'android:orientation') == 'vertical':
                # a root that wraps its content measures what it holds unbounded: there a list keeps its own height
                if not get(n, 'android:layout_weight') and not (parent is root and get(root, 'android:layout_height') == 'wrap_content'):
                    put(n, 'android:layout_height', '0dp')
                    put(n, 'android:layout_weight', '1')
                    if parent is not root and get(parent, 'android:layout_height') == 'wrap_content':
                        put(parent, 'android:layout_height', 'match_parent')
            elif parent is not None:
                put(n, 'android:layout_height', 'match_parent')
            stats['lists filling their parent'] += 1
            return
        src = V.g['SOURCES'].get(V.src_of.get(fq, ''), '')
        if kind in ('text', 'other') and get(n, 'android:layout_width') == 'wrap_content' and \
                re.search(r'(?i)textsize\s*=\s*[^;\n]*\b(?:width|getWidth\s*\(\s*\))', src):
            # a view that sizes its text from its own width needs the width its parent gives: wrapping its text, it
            # shrinks on each pass before drawing and never settles
            put(n, 'android:layout_width', 'match_parent')
            stats['views sizing their text by their width given one'] += 1
        if kind == 'tabs' and V.base_of(fq).startswith('com.flyco.') and not get(n, 'app:tl_textSelectColor'):
            # the tab strip's own colours are white, which no title shows on: readable ones, the selected tab apart
            for k, v in (('tl_textSelectColor', '#E5533D'), ('tl_textUnselectColor', '#666666'), ('tl_indicator_color', '#E5533D')):
                put(n, 'app:' + k, v)
            app_ns = True
            stats['tab strips given readable colours'] += 1
        if fq.endswith('.BBImageView') and get(n, 'android:layout_width') == get(n, 'android:layout_height') == 'wrap_content':
            sized_picture(n, name, refs_of(code, iid, fields))
        if not name or re.search(AREA, name) or len(stem(name)) < 2 or len(stem(name)) < 3 and kind != 'image' and stem(name) not in g['names']['string']:
            return
        refs = refs_of(code, iid, fields)
        pages = set(re.findall(r'setContentView\s*\(\s*(?:[\w.]*R\.)?layout\.(\w+)', code))
        if fq.endswith('.TitleBar') and not get(n, 'app:rightText') and (info or not pages or lay in pages):
            # a title bar's right button shows only with a word: where code takes its taps and gives it none, the
            # layout does, after what the tap does (save, more, edit), else ok
            m = [re.search(r + CALL + r'(?:setRightClickListener|rightView|getRightView|getRightTextView)', code) for r in refs]
            m = next((x for x in m if x), None)
            if m and not uses(code, refs, iid, CALL + r'(?:setRightText|showRightText|resetRightView)', r'(?!)'):
                act = re.search(r'\b(save|more|edit|confirm|done)', code[m.end():m.end() + 300], re.I)
                put(n, 'app:rightText', '@string/' + (act.group(1).lower() if act else 'ok'))
                app_ns = True
                stats['title bars given a right word'] += 1
        typed = kind == 'edit'
        # a click handler: on the view, through RxView, or by its id (a list's child clicks, a switch over the clicked id)
        clicked = uses(code, refs, iid, CLICKED, r'RxView\s*\.\s*(?:clicks|[a-d])') or bool(iid and re.search(
            r'case\s+(?:[\w.]*R\.)?id\.{0}\s*:|(?:[\w.]*R\.)?id\.{0}\s*(?:,\s*(?:[\w.]*R\.)?id\.\w+\s*)*->|'
            r'(?:addClickableViewId|addOnClickListener|addOnLongClickListener|addChildClickViewIds)\s*\([^)]*\bid\.{0}\b|'
            r'(?:\.id|getId\s*\(\s*\))\s*==\s*(?:[\w.]*R\.)?id\.{0}\b'.format(iid), code))
        if not (clicked or typed):
            return
        worded = get(n, 'android:text') or get(n, 'android:hint') or uses(code, refs, iid, WORDED, r'\b\w*(?:[Tt]ext|[Hh]int|[Tt]itle)\w*')
        imaged = get(n, 'android:src') or get(n, 'android:background') or uses(code, refs, iid, IMAGED,
                                                                                r'\b\w*(?:[Ii]mage|[Ll]oad|[Dd]isplay|[Pp]ortrait|[Aa]vatar|into|[Uu]rl|[Ii]con)\w*')
        sized = uses(code, refs, iid, SIZED, r'\bsetLayoutParams')
        if kind == 'edit':
            if not (get(n, 'android:hint') or uses(code, refs, iid, CALL + r'(?:setHint|hint\s*=[^=])', r'\b\w*[Hh]int\w*')):
                put(n, 'android:hint', '@string/' + string_for(g, name, lay, hint=True))
                stats['edit texts given a hint'] += 1
            if get(n, 'android:layout_width') == 'wrap_content' and not sized:
                put(n, 'android:layout_width', 'match_parent')
                stats['edit texts given a width'] += 1
        elif kind in ('text', 'view') and not worded and not imaged and not sized and not n['kids']:
            if kind == 'view' and n['tag'] == 'View':
                n['tag'] = 'TextView'
            put(n, 'android:text', '@string/' + string_for(g, name, lay))
            stats['controls given a word'] += 1
        elif kind == 'image' and not imaged and not sized:
            put(n, 'android:src', '@drawable/' + drawable_for(g, name, lay))
            for k in ('android:layout_width', 'android:layout_height'):
                if get(n, k) == 'wrap_content':
                    put(n, k, PLACEHOLDER_DP)
            stats['images given a shape'] += 1
        elif kind == 'other' and not worded:
            a = word_attr(V, fq)
            if a:
                put(n, 'app:' + a, '@string/' + string_for(g, name, lay))
                app_ns = True
                stats['custom views given a word'] += 1

    walk(root, None)
    # a list beside an empty refresh layout goes into it
    def fix_refresh(n):
        empty = [k for k in n['kids'] if widget(V, fq_of(k)) == 'refresh' and not k['kids']]
        lists = [k for k in n['kids'] if k['tag'] not in ('include', 'fragment') and widget(V, fq_of(k)) == 'list']
        for r, l in zip(empty, lists):
            n['kids'].remove(l)
            r['kids'].append(l)
            r['open'] = True
            for k in ('android:layout_width', 'android:layout_height'):
                put(l, k, 'match_parent')
            l['attrs'] = [(a, v) for a, v in l['attrs'] if a != 'android:layout_weight']
            for a, v in (('android:layout_height', get(l, 'android:layout_height')),):
                pass
            if n['tag'] == 'LinearLayout' and get(n, 'android:orientation') == 'vertical':
                put(r, 'android:layout_height', '0dp')
                put(r, 'android:layout_weight', '1')
            else:
                put(r, 'android:layout_height', 'match_parent')
            stats['lists put into their refresh layout'] += 1
        for k in n['kids']:
            fix_refresh(k)
    fix_refresh(root)
    if app_ns and 'xmlns:app' not in dict(root['attrs']):
        root['attrs'].insert(0, ('xmlns:app', 'http://schemas.android.com/apk/res-auto'))

    def render(n, depth):
        pad = '  ' * depth
        a = ''.join(' %s="%s"' % kv for kv in n['attrs'])
        if not n['kids'] and not n['open']:
            return [pad + '<%s%s/>' % (n['tag'], a)]
        if not n['kids']:
            return [pad + '<%s%s>' % (n['tag'], a), pad + '</%s>' % n['tag']]
        out = [pad + '<%s%s>' % (n['tag'], a)]
        for k in n['kids']:
            out += render(k, depth + 1)
        return out + [pad + '</%s>' % n['tag']]
    head = [ln for ln in lines if ln.startswith('<?xml')]
    return '\n'.join(head + render(root, 0)) + '\n'
