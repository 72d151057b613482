"""Reads the BindingImpl classes: slots, their cast classes, ids, tags and includes (part of build/res/gen.py)."""
import os, re, collections

ANDROID_SHORT = ('android.widget.', 'android.view.', 'android.webkit.')


def camel_to_snake(s):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', s).lower()


def resolve_class(name, text, pkg, classes):
    """Fully qualified name of a simple or dotted class name as the file `text` sees it."""
    name = name.strip()
    if '.' in name and name.split('.')[0][0].islower():
        return name
    head = name.split('.')[0]
    m = re.search(r'^\s*import\s+([\w.]+\.%s)\s*;?\s*$' % re.escape(head), text, re.M)
    if m:
        return m.group(1) + name[len(head):]
    if pkg + '.' + head in classes:
        return pkg + '.' + name
    if head in ANDROID_WIDGETS:
        return ANDROID_WIDGETS[head] + name
    if head in ('Any', 'Object', 'T'):
        return name
    return (pkg + '.' + name) if pkg else name   # a class of the file's own package


ANDROID_WIDGETS = {n: 'android.widget.' for n in (
    'TextView EditText Button ImageView ImageButton LinearLayout RelativeLayout FrameLayout ScrollView HorizontalScrollView '
    'ListView GridView CheckBox RadioButton RadioGroup Switch ToggleButton ProgressBar SeekBar RatingBar Space TableLayout '
    'TableRow ViewFlipper ViewAnimator TextSwitcher ImageSwitcher CheckedTextView Chronometer VideoView AutoCompleteTextView '
    'Spinner GridLayout ExpandableListView CompoundButton AbsListView AdapterView AbsSeekBar ViewSwitcher NumberPicker '
    'DatePicker TimePicker CalendarView TextClock QuickContactBadge MultiAutoCompleteTextView HorizontalScrollView Toolbar').split()}
ANDROID_WIDGETS.update({n: 'android.view.' for n in 'View ViewGroup ViewStub SurfaceView TextureView'.split()})
ANDROID_WIDGETS['WebView'] = 'android.webkit.'


def parse_impls(g):
    SOURCES, JAVA = g['SOURCES'], g['JAVA']
    classes = set()
    by_simple = collections.defaultdict(list)
    for p, t in SOURCES.items():
        pkg = g['pkg_of'](t)
        rel = os.path.splitext(os.path.basename(p))[0].split('.')[0]
        for c in set(re.findall(r'^\s*(?:public\s+|internal\s+|private\s+|open\s+|abstract\s+|final\s+|data\s+)*(?:class|interface|object)\s+(\w+)', t, re.M)) | {rel}:
            classes.add(pkg + '.' + c)
            by_simple[c].append(pkg + '.' + c)
    # layout name -> Impl class, from the mappers
    tag_impl = {}
    for p, t in SOURCES.items():
        if 'DataBinderMapper' in p:
            for lay, cls in re.findall(r'"layout/(\w+)_0"\s*\.equals\(tag\)\)\s*\{?\s*return\s+new\s+([\w.]+)\s*\(', t):
                tag_impl.setdefault(lay, cls.split('.')[-1])
    impls = {}
    for p, t in SOURCES.items():
        if not p.endswith('BindingImpl.java'):
            continue
        cls = os.path.basename(p)[:-5]
        pkg = g['pkg_of'](t)
        info = {'path': p, 'cls': cls, 'pkg': pkg, 'slots': {}, 'ids': {}, 'includes': {}, 'parent_of': {}}
        for typ, i in re.findall(r'\(\s*([\w.$]+)\s*\)\s*bindings\s*\[\s*(\d+)\s*\]', t):
            info['slots'][int(i)] = resolve_class(typ, t, pkg, classes)
        m = re.search(r'mapBindings\s*\([^;]*?,\s*(\d+)\s*,\s*sIncludes', t)
        info['count'] = int(m.group(1)) if m else (max(info['slots']) + 1 if info['slots'] else 1)
        for idexpr, slot in re.findall(r'sViewsWithIds\.put\(\s*([\w.]+)\s*,\s*(\d+)\s*\)', t):
            info['ids'][int(slot)] = idexpr
        for parent, names, idx in re.findall(r'setIncludes\(\s*(\d+)\s*,\s*new\s+String\s*\[\s*\]\s*\{([^}]*)\}\s*,\s*new\s+int\s*\[\s*\]\s*\{([^}]*)\}', t):
            ns = re.findall(r'"(\w+)"', names)
            ix = [int(v) for v in re.findall(r'\d+', idx)]
            for n, i in zip(ns, ix):
                info['includes'][i] = n
                info['parent_of'][i] = int(parent)
        # names of the parent Binding's constructor parameters, in the order of the super(...) casts
        sup = re.search(r'super\s*\(\s*bindingComponent\s*,\s*root\s*,\s*\d+(.*?)\)\s*;', t, re.S)
        order = [int(i) for i in re.findall(r'bindings\s*\[\s*(\d+)\s*\]', sup.group(1))] if sup else []
        pnames = []
        base = cls[:-4]
        bp = os.path.join(os.path.dirname(p), base + '.java')
        if bp in SOURCES:
            m = re.search(r'protected\s+%s\s*\(([^)]*)\)' % base, SOURCES[bp], re.S)
            if m:
                params = [a.strip() for a in m.group(1).split(',')][3:]
                pnames = [a.split()[-1] for a in params if a]
        info['pnames'] = {order[k]: pnames[k] for k in range(min(len(order), len(pnames)))}
        impls[cls + '@' + pkg] = info
    # layout for each Impl
    by_cls = collections.defaultdict(list)
    for k, v in impls.items():
        by_cls[v['cls']].append(v)
    layouts = {}
    for lay, cls in tag_impl.items():
        for v in by_cls.get(cls, []):
            layouts.setdefault(lay, v)
    for k, v in impls.items():
        lay = camel_to_snake(v['cls'][:-len('BindingImpl')])
        if lay not in layouts:
            layouts[lay] = v
            g['names']['layout'].add(lay)
    return impls, layouts, classes, by_simple
