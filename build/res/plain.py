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
    for c, i in re.findall(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()\s]*?findViewById\s*\(\s*' + ID, t):
        put(i, c)
    for c, i in re.findall(r'findViewById\s*<\s*([A-Z][\w.]*)\s*>\s*\(\s*' + ID, t):
        put(i, c)
    for i, c in re.findall(r'findViewById\s*\(\s*' + ID + r'\s*\)\s*as\??\s*([A-Z][\w.]*)', t):
        put(i, c)
    for c, i in re.findall(r'\b([A-Z][\w.]*)\s+\w+\s*=\s*[\w.()\s]*?findViewById\s*\(\s*' + ID, t):
        put(i, c)
    for c, i in re.findall(r'\b(?:val|var)\s+\w+\s*:\s*([A-Z][\w.]*)\??\s*=\s*[\w.()?!\s]*?findViewById\s*\(\s*' + ID, t):
        put(i, c)
    for n, i in re.findall(r'(?:this\.)?(\w+)\s*=\s*(?:\(\s*\w+\s*\)\s*)?[\w.()?!\s]*?findViewById\s*(?:<\w+>)?\s*\(\s*' + ID, t):
        if n in fields:
            put(i, fields[n].split('<')[0])
    for c, i in re.findall(r'(?:getView|findView|get|bindView|\$)\s*<\s*([A-Z][\w.]*)\s*>\s*\(\s*' + ID, t):
        put(i, c)
    for c, i in re.findall(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()\s]*?findFragmentById\s*\(\s*' + ID, t):
        put(i, 'fragment:' + c)
    for i, c in re.findall(r'findFragmentById\s*\(\s*' + ID + r'\s*\)\s*as\??\s*([A-Z][\w.]*)', t):
        put(i, 'fragment:' + c)
    for i in re.findall(r'set(?:Text|TextColor)\s*\(\s*' + ID, t):
        put(i, 'TextView')
    for i in re.findall(r'set(?:ImageResource|ImageUrl|ImageBitmap)\s*\(\s*' + ID, t):
        put(i, 'ImageView')
    return types


def inflated_root(t, lay):
    m = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()\s]*?inflate\s*\([^;(]*?R\.layout\.%s\b' % lay, t) or \
        re.search(r'inflate\s*\([^;]*?R\.layout\.%s\b[^;]*?\)\s*as\??\s*([A-Z][\w.]*)' % lay, t)
    if not m and re.search(r'\bsuper\s*\(\s*\w+\s*,\s*R\.layout\.%s\s*\)' % lay, t):
        # a view holder handing its layout to BaseView, which inflates it as its root: a cast of that root (any
        # group is a ViewGroup)
        m = re.search(r'\(\s*\(\s*(?!ViewGroup\b)([A-Z][\w.]*)\s*\)\s*(?:rootView|mRootView|itemView|mView)\s*\)', t)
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
        inside = {}
        root = None
        for p in ps:
            t = SOURCES[p]
            pkg = g['pkg_of'](t)
            own = len(set(re.findall(r'R\.layout\.(\w+)', t))) <= 5
            span = t
            if not own:
                # a class inflating many layouts: the ids it looks up between this layout and the next one
                m = re.search(r'(?<![\w$])(?:[\w.]*R\.)?layout\.%s\b' % lay, t)
                if not m:
                    continue
                n = re.search(r'(?<![\w$])(?:[\w.]*R\.)?layout\.\w+', t[m.end():])
                span = t[m.start():m.end() + (n.start() if n else 3000)][:4000]
            types = id_types(t)
            # a view looked up on another looked-up view sits inside it
            held = dict(re.findall(r'\b(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?[\w.()\s]*?findViewById\s*\(\s*' + ID, span))
            for on, i in re.findall(r'\b(\w+)\s*\.\s*findViewById\s*\(\s*' + ID, span):
                if on in held and held[on] != i:
                    inside.setdefault(i, held[on])
            keys = set(re.findall(r'[sg]etTag\s*\(\s*(?:[\w.]*R\.)?id\.(\w+)', t))
            for i in re.findall(r'(?<![\w$])(?:[\w.]*R\.)?id\.(\w+)', span):
                if i in keys and len(re.findall(r'id\.%s\b' % i, t)) == len(re.findall(r'[sg]etTag\s*\(\s*(?:[\w.]*R\.)?id\.%s\b' % i, t)):
                    continue
                c = types.get(i)
                if c and c.startswith('fragment:'):
                    fq = 'fragment:' + B.resolve_class(c[9:], t, pkg, classes)
                else:
                    fq = B.resolve_class(c, t, pkg, classes) if c else None
                if i not in views or (views[i] is None and fq):
                    views[i] = fq
            r = inflated_root(t, lay)
            if r and (not root or root not in V.src_of):
                # a cast to one of the program's own views names the root more closely than a framework one
                r = B.resolve_class(r, t, pkg, classes)
                root = r if not root or r in V.src_of else root
        if root:
            rtag, rextra = V.tag(root)
            if V.kind(root) not in ('group',) and (views or V.kind(root) != 'leaf'):
                rtag, rextra = 'LinearLayout', ''
            elif V.kind(root) == 'leaf':
                views = {}
        else:
            rtag, rextra = 'LinearLayout', ''
        h = 'match_parent' if re.search(r'activity|fragment|dialog|page|main', lay) else 'wrap_content'
        attrs = ' android:orientation="vertical"' if rtag == 'LinearLayout' else ''
        lines = ['<?xml version="1.0" encoding="utf-8"?>',
                 '<%s%s %s android:layout_width="match_parent" android:layout_height="%s"%s>' % (rtag, rextra, NS, h, attrs)]
        inside = {i: o for i, o in inside.items() if i in views and o in views and (views[o] or 'View').split('.')[-1] in ('View', 'TextView', 'LinearLayout')}

        def element(i, fq, pad):
            if i in g['aar'].get('id', ()) and i not in g['names']['id']:
                return
            fq = fq or 'android.view.View'
            if fq.startswith('fragment:'):
                lines.append(pad + '<fragment android:name="%s" android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="match_parent"/>' % (fq[9:], i))
                return
            kids = [k for k, o in inside.items() if o == i]
            if kids:   # it holds the views looked up on it: a row of them
                lines.append(pad + '<LinearLayout android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="wrap_content">' % i)
                for k in kids:
                    element(k, views[k], pad + '  ')
                lines.append(pad + '</LinearLayout>')
                return
            tg, ex = V.tag(fq)
            kind = V.kind(fq) if '.' in fq else 'leaf'
            w, hh = ('match_parent', 'wrap_content') if kind != 'leaf' else ('wrap_content', 'wrap_content')
            txt = ' android:text="%s"' % re.sub(r'^(btn|tv|bt)_|_(btn|tv)$', '', i).replace('_', ' ') if re.search(r'Button$', tg) else ''
            lines.append(pad + '<%s%s android:id="@+id/%s" android:layout_width="%s" android:layout_height="%s"%s/>' % (tg, ex, i, w, hh, txt))
        for i, fq in views.items():
            if i not in inside:
                element(i, fq, '  ')
        lines.append('</%s>' % rtag)
        out[lay] = '\n'.join(lines) + '\n'
        stats['plain'] += 1
        stats['views'] += len(views)
    print('plain layouts:', dict(stats))
    return out


MEMBER_KIND = [
    (r'addTextChangedListener|setSelection|editableText|getEditableText|imeOptions|setOnEditorActionListener|requestFocus', 'EditText'),
    (r'setText|text|hint|setHint|setTextColor|textSize|setTextSize|setMovementMethod|movementMethod|setHighlightColor|highlightColor|'
     r'paint|setCompoundDrawables\w*|typeface|setTypeface|gravity|maxLines|lineCount|ellipsize|setSpannableText', 'TextView'),
    (r'setImageResource|setImageDrawable|setImageBitmap|setImageURI|imageTintList|setImageUrl|scaleType|setScaleType|drawable', 'ImageView'),
    (r'adapter|setAdapter|layoutManager|setLayoutManager|addItemDecoration|addOnScrollListener|scrollToPosition|smoothScrollToPosition|itemAnimator',
     'androidx.recyclerview.widget.RecyclerView'),
    (r'currentItem|setCurrentItem|offscreenPageLimit|setOffscreenPageLimit|addOnPageChangeListener', 'androidx.viewpager.widget.ViewPager'),
    (r'isChecked|setChecked|setOnCheckedChangeListener|toggle', 'CheckBox'),
    (r'setOnSeekBarChangeListener', 'SeekBar'),
    (r'progress|setProgress|max|setMax', 'ProgressBar'),
    (r'loadUrl|settings|webViewClient|setWebViewClient|webChromeClient|evaluateJavascript', 'WebView'),
    (r'addView|removeAllViews|childCount|getChildAt|removeView|orientation', 'LinearLayout'),
]


def guess_bound(g, lay, V):
    """Views of a data-bound layout that no BindingImpl describes, from how code uses its Binding's fields: each field is
    the view with the id of the field's name in snake case (data binding names fields after ids)."""
    SOURCES = g['SOURCES']
    cls = ''.join(w[:1].upper() + w[1:] for w in lay.split('_')) + 'Binding'
    fields = collections.OrderedDict()
    for p, t in SOURCES.items():
        if cls not in t and ('layout.' + lay) not in t:
            continue
        if re.search(r'(Binding|BindingImpl)\.(java|kt)$', p) and os.path.basename(p).startswith(cls):
            continue
        vs = set(re.findall(r'\b%s\s+(\w+)\s*[;=),]' % cls, t))
        vs |= set(re.findall(r'\b(\w+)\s*:\s*%s\b' % cls, t))
        vs |= set(re.findall(r'\b(\w+)\s*=\s*(?:%s\.inflate|DataBindingUtil\.\w+\s*<\s*%s\s*>)' % (cls, cls), t))
        vs |= set(re.findall(r'\b(\w+)\s*=\s*(?:\(\s*%s\s*\)\s*)?DataBindingUtil\.\w+\s*(?:<[^>]*>)?\s*\([^;\n]*?layout\.%s\b' % (cls, lay), t))
        if re.search(r'<\s*%s\s*[,>]' % cls, t):
            vs |= {'mBinding', 'binding', 'mViewBinding', 'viewBinding', 'dataBinding', 'mDataBinding', 'mBind', 'bind'}
        vs -= {'this', 'it', 'return'}
        for v in sorted(vs):
            for m in re.finditer(r'(?<![\w.])%s\s*(?:!!|\?)?\s*\.\s*(\w+)\b(\s*(?:!!|\?)?\s*\.\s*(\w+)|\s*[),;]|\s*\n)' % re.escape(v), t):
                f = m.group(1)
                if f in ('root', 'getRoot', 'lifecycleOwner', 'executePendingBindings', 'invalidateAll', 'unbind', 'setVariable',
                         'setLifecycleOwner', 'hasPendingBindings', 'apply', 'also', 'let', 'run') or f[:1].isupper():
                    continue
                if re.match(r'(set|get|is)[A-Z]', f):
                    continue
                member = m.group(3) or ''
                kind = fields.get(f)
                for pat, k in MEMBER_KIND:
                    if member and re.fullmatch(pat, member):
                        if kind in (None, 'View', 'TextView') or (kind == 'TextView' and k == 'EditText'):
                            kind = k if not (kind == 'EditText' and k == 'TextView') else kind
                        break
                fields[f] = kind or fields.get(f) or 'View'
    if not fields:
        return None
    NSX = NS
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<LinearLayout %s android:layout_width="match_parent" android:layout_height="%s" android:orientation="vertical" android:tag="layout/%s_0">'
             % (NSX, 'match_parent' if re.search(r'activity|fragment|dialog|page|main', lay) else 'wrap_content', lay)]
    for f, k in fields.items():
        iid = B.camel_to_snake(f)
        if k == 'View' and re.search(r'^btn|button|_btn$|agree|^ok$|cancel|confirm|submit|close|_tv$|^tv_', iid):
            k = 'TextView'
        tg, ex = V.tag(k if '.' in k else B.ANDROID_WIDGETS.get(k, 'android.view.') + k)
        w = 'match_parent' if k in ('LinearLayout', 'androidx.recyclerview.widget.RecyclerView', 'androidx.viewpager.widget.ViewPager', 'WebView') else 'wrap_content'
        txt = ' android:text="%s"' % re.sub(r'^(btn|tv|bt)_|_(btn|tv)$', '', iid).replace('_', ' ') if re.search(r'^btn|button|_btn$|^tv_?|agree|ok$|cancel|confirm|submit', iid) and tg == 'TextView' else ''
        lines.append('  <%s%s android:id="@+id/%s" android:layout_width="%s" android:layout_height="wrap_content"%s/>' % (tg, ex, iid, w, txt))
    lines.append('</LinearLayout>')
    return '\n'.join(lines) + '\n', [B.camel_to_snake(f) for f in fields]


def looked_up(g, lay, classes):
    """Ids that hand-written classes inflating a data-bound layout look up with findViewById, with their cast classes."""
    out = collections.OrderedDict()
    if '_layout_users' not in g:
        idx = collections.defaultdict(list)
        for p, t in g['SOURCES'].items():
            if re.search(r'(Binding|BindingImpl|DataBinderMapperImpl[.\d]*)\.(java|kt)$', p):
                continue
            for n in sorted(set(re.findall(r'(?<![\w$])(?:[\w.]*R\.)?layout\.(\w+)', t))):
                idx[n].append(p)
        g['_layout_users'] = idx
    for p in g['_layout_users'].get(lay, ()):
        t = g['SOURCES'][p]
        m = re.search(r'(?<![\w$])(?:[\w.]*R\.)?layout\.%s\b' % lay, t)
        if not m:
            continue
        n = re.search(r'(?<![\w$])(?:[\w.]*R\.)?layout\.\w+', t[m.end():])
        own = len(set(re.findall(r'R\.layout\.(\w+)', t))) <= 2
        span = t if own else t[m.start():m.end() + (n.start() if n else 3000)][:4000]
        types = id_types(t)
        pkg = g['pkg_of'](t)
        # a view looked up on one inflated from another layout is that layout's
        other = dict(re.findall(r'\b(\w+)\s*(?::\s*[\w.?]+\s*)?=\s*[^;\n]*?\binflate\s*\([^;\n]*?layout\.(\w+)', t))
        for on, i in re.findall(r'(?:\b(\w+)\s*(?:!!|\?)?\s*\.\s*)?findViewById\s*(?:<[^>]*>)?\s*\(\s*' + ID, span):
            if other.get(on, lay) != lay:
                continue
            c = types.get(i)
            if c and c.startswith('fragment:'):
                continue
            fq = B.resolve_class(c, t, pkg, classes) if c else None
            if i not in out or (out[i] is None and fq):
                out[i] = fq
    return out
