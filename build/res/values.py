"""Value resources and file placeholders for every pinned name that no AAR defines (part of build/res/gen.py)."""
import os, re, glob, shutil, collections, zlib

ANDROID_ATTR_FORMATS = {}


def write_values(g, ids):
    RES, names, aar, refs, record = g['RES'], g['names'], g['aar'], g['refs'], g['record']
    x, words, color_for, number_in, write = g['x'], g['words'], g['color_for'], g['number_in'], g['write']
    SOURCES, ref_sites = g['SOURCES'], g['ref_sites']

    def own(typ):
        return sorted(n for n in names[typ] if n not in aar.get(typ, ()))

    # ---------------- colors, dimens, integers, bools, ids
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for n in own('color'):
        out.append('  <color name="%s">%s</color>' % (n, color_for(n)))
    for n in own('dimen'):
        v = number_in(n, 64)
        unit = 'sp' if re.search(r'font|text|size|sp\d', n) and 'gap' not in n else 'dp'
        out.append('  <dimen name="%s">%s%s</dimen>' % (n, ('%g' % (v / 2.0)) if v else '0', unit))
    for n in own('integer'):
        out.append('  <integer name="%s">%d</integer>' % (n, number_in(n, 1)))
    for n in own('bool'):
        out.append('  <bool name="%s">false</bool>' % n)
    for n in own('id'):
        out.append('  <item type="id" name="%s"/>' % n)
    out.append('</resources>')
    write(os.path.join(RES, 'values/values.xml'), '\n'.join(out) + '\n')

    # ---------------- arrays, by how callers read them
    usage = {}
    for p, typ, n, pos in ref_sites:
        if typ == 'array':
            t = SOURCES[p]
            m = re.search(r'(\w+)\s*\(\s*$', t[max(0, pos - 80):pos - len('R.array.')])
            usage.setdefault(n, set()).add(m.group(1) if m else '')
            usage[n].add('file:' + p)
    # arrays that a hand-kept values file holds (hand.txt) are left to it
    hand = set()
    for h in g['HAND']:
        if h.startswith('values/') and os.path.exists(os.path.join(RES, h)):
            hand.update(re.findall(r'<(?:string-|integer-)?array\s+name="(\w+)"', g['read'](os.path.join(RES, h))))
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for n in own('array'):
        if n in hand:
            continue
        u = usage.get(n, set())
        if 'getIntArray' in u:
            if re.search(r'color|bg', n):
                vals = ['@color/%s' % c for c in sorted(own('color'))[:0]] or ['#FF5D5D', '#4FC3F7', '#81C784']
                out.append('  <array name="%s">%s</array>' % (n, ''.join('<item>%s</item>' % v for v in vals)))
            else:
                out.append('  <integer-array name="%s"><item>1</item><item>2</item><item>3</item></integer-array>' % n)
        elif 'obtainTypedArray' in u and n.endswith('_id'):
            # the view ids the reading class compares against
            files = sorted(f[5:] for f in u if f.startswith('file:'))
            idn = []
            for f in files:
                for m in re.finditer(r'R\.id\.(\w+)', SOURCES[f]):
                    if m.group(1) not in idn:
                        idn.append(m.group(1))
            base = n[:-3]
            cnt = 3
            idn = idn[:cnt] if len(idn) >= cnt else idn + ['%s_%d' % (base, i) for i in range(cnt - len(idn))]
            for i in idn:
                if i not in names['id'] and i not in aar.get('id', ()):
                    out.append('  <item type="id" name="%s"/>' % i)
                    names['id'].add(i)
                    ids[('id', i)] = max(v for (t, _), v in ids.items() if t == 'id') + 1
            out.append('  <array name="%s">%s</array>' % (n, ''.join('<item>@id/%s</item>' % i for i in idn)))
        elif 'obtainTypedArray' in u:
            out.append('  <array name="%s">%s</array>' % (n, ''.join('<item>@drawable/%s</item>' % 'bb_placeholder' for _ in range(3))))
        else:
            out.append('  <string-array name="%s">%s</string-array>' % (n, ''.join('<item>%s %d</item>' % (x(words(n)), i + 1) for i in range(3))))
    out.append('</resources>')
    write(os.path.join(RES, 'values/arrays.xml'), '\n'.join(out) + '\n')
    write(os.path.join(RES, 'drawable/bb_placeholder.xml'), shape('#9E9E9E'))

    # ---------------- anims, animators
    for n in own('anim'):
        if re.search(r'interpolator', n):
            body = '<linearInterpolator xmlns:android="http://schemas.android.com/apk/res/android"/>\n'
        elif re.search(r'layout_anim|layoutanim', n):
            body = '<layoutAnimation xmlns:android="http://schemas.android.com/apk/res/android" android:animation="@anim/bb_fade"/>\n'
        else:
            a0, a1 = ('0', '1') if 'in' in n.split('_') or n.endswith('in') else ('1', '1') if not re.search(r'out|exit|dismiss|hide', n) else ('1', '0')
            body = ('<set xmlns:android="http://schemas.android.com/apk/res/android" android:duration="250">\n'
                    '  <alpha android:fromAlpha="%s" android:toAlpha="%s"/>\n</set>\n' % (a0, a1))
        write(os.path.join(RES, 'anim/%s.xml' % n), body)
    write(os.path.join(RES, 'anim/bb_fade_out.xml'), '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="250" android:fromAlpha="1" android:toAlpha="0"/>\n')
    write(os.path.join(RES, 'anim/bb_fade.xml'), '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="250" android:fromAlpha="0" android:toAlpha="1"/>\n')
    for n in own('animator'):
        write(os.path.join(RES, 'animator/%s.xml' % n),
              '<set xmlns:android="http://schemas.android.com/apk/res/android">\n'
              '  <objectAnimator android:propertyName="alpha" android:duration="250" android:valueFrom="1" android:valueTo="1" android:valueType="floatType"/>\n</set>\n')

    # ---------------- fonts, raw, mipmap
    fonts = sorted(glob.glob('/usr/share/fonts/**/*.ttf', recursive=True), key=os.path.getsize)
    for n in own('font'):
        dst = os.path.join(RES, 'font/%s.ttf' % n)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copyfile(fonts[0], dst)
    texts = re.compile(r'procotol|protocol|privacy|help|des$|fragment|vertex')
    for n in own('raw'):
        if texts.search(n):
            if re.search(r'fragment|vertex', n):
                body = ('precision mediump float;\nvarying vec2 textureCoordinate;\nuniform sampler2D inputImageTexture;\n'
                        'void main() { gl_FragColor = texture2D(inputImageTexture, textureCoordinate); }\n') if 'fragment' in n else \
                       ('attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\n'
                        'void main() { gl_Position = position; textureCoordinate = inputTextureCoordinate.xy; }\n')
            else:
                body = words(n) + '\n'
            write(os.path.join(RES, 'raw/%s.txt' % n), body)
        else:
            write(os.path.join(RES, 'raw/%s.wav' % n), g['silent_wav']())
    for n in own('mipmap'):
        write(os.path.join(RES, 'mipmap/%s.png' % n), g['solid_png'](24, 24, rgb(color_for(n))))

    # ---------------- drawables: solid shapes; PNG where code decodes a bitmap; frame lists where code animates
    bitmap, frames = set(), set()
    for p, typ, n, pos in ref_sites:
        if typ in ('drawable', 'mipmap'):
            t = g['SOURCES'][p]
            before = t[max(0, pos - 160):pos]
            if re.search(r'decodeResource|BitmapDrawable|getBitmap|decodeStream|BitmapFactory|drawable://', before + t[pos:pos + 80]):
                bitmap.add(n)
            if re.search(r'AnimationDrawable', before + t[pos:pos + 120]):
                frames.add(n)
    for n in own('drawable'):
        c = color_for(n)
        if n in bitmap:
            write(os.path.join(RES, 'drawable/%s.png' % n), g['solid_png'](8, 8, rgb(c)))
        elif n in frames:
            write(os.path.join(RES, 'drawable/%s.xml' % n),
                  '<animation-list xmlns:android="http://schemas.android.com/apk/res/android" android:oneshot="false">\n'
                  '  <item android:drawable="@drawable/bb_placeholder" android:duration="100"/>\n</animation-list>\n')
        else:
            write(os.path.join(RES, 'drawable/%s.xml' % n), shape(c))

    # ---------------- styles and themes
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    # Most styles serve as dialog themes (Dialog(ctx, style), setStyle) and as window animations
    # (setWindowAnimations, setAnimationStyle) alike: a dialog theme that also names the animations does both.
    anim_items = ['<item name="android:windowEnterAnimation">@anim/bb_fade</item>', '<item name="android:windowExitAnimation">@anim/bb_fade_out</item>']
    for n in own('style'):
        low = n.lower()
        if 'theme' in low:
            parent, items = 'Theme.AppCompat.Light.NoActionBar', []
            if 'translucent' in low or 'transparent' in low:
                items += ['<item name="android:windowIsTranslucent">true</item>', '<item name="android:windowBackground">@android:color/transparent</item>']
        elif re.search(r'_style_(nor|sel)$|text', low):
            parent, items = 'TextAppearance.AppCompat', ['<item name="android:textColor">%s</item>' % color_for(n)]
        else:
            parent, items = 'Theme.AppCompat.Light.Dialog', ['<item name="android:windowBackground">@android:color/transparent</item>',
                                                             '<item name="windowNoTitle">true</item>'] + anim_items
            if 'fullscreen' in low:
                items.append('<item name="android:windowFullscreen">true</item>')
            if low.startswith('down_'):
                # a sheet at the screen's foot (FmWaitDialog) sets its window's width and place before its content,
                # which a floating window's decor resets to wrap what it holds
                items.append('<item name="android:windowIsFloating">false</item>')
        out.append('  <style name="%s"%s>%s</style>' % (n, ' parent="%s"' % parent if parent else '', ''.join(items)))
    out.append('</resources>')
    write(os.path.join(RES, 'values/styles.xml'), '\n'.join(out) + '\n')

    write_styleables(g, ids)


def write_strings(g):
    """strings.xml: every string name with the format arguments its callers pass (and the words the layouts added)."""
    RES, names, aar, SOURCES, ref_sites = g['RES'], g['names'], g['aar'], g['SOURCES'], g['ref_sites']
    x, words, write = g['x'], g['words'], g['write']
    added = g.get('added_strings', {})

    def own(typ):
        return sorted(n for n in names[typ] if n not in aar.get(typ, ()))

    # ---------------- strings, with the format arguments callers pass
    fmt = collections.Counter()
    for p, typ, n, pos in ref_sites:
        if typ == 'string':
            fmt[n] = max(fmt[n], g['string_format_count'](p, pos))
    special = {'network_host': 'http://127.0.0.1:8989/', 'network_host_http': 'http://127.0.0.1:8989/', 'network_media': 'http://127.0.0.1:8989/',
               'network_UA': 'baobao-android',
               # the privacy dialog and its reminder mark both titles inside their content, so the content holds them
               'service_protol': 'Terms of Service', 'privacy_protol': 'Privacy Policy',
               'privacy_content': 'Before you go on, please read the Terms of Service and the Privacy Policy.',
               'user_proxy_pre': 'Please read and agree to the Terms of Service and the Privacy Policy first.',
               # what a binding shows for nothing (a share or reply count of 0, no image suffix)
               'null_str': '',
               # an audio room's title until a topic is picked: LivePreview formats it with the host's name
               'zfm_topic_default': 'Radio of %1$s',
               # the reminders page with none
               'personal_my_remind_null': 'No reminders yet',
               # the size styles a picture's address asks the picture host for (a kind letter and a size)
               'suffix_portrait_small': '!usmall', 'suffix_portrait_mid': '!umid', 'suffix_portrait_big': '!ubig',
               'suffix_whisper_small': '!wsmall', 'suffix_whisper_mid': '!wmid', 'suffix_whisper_big': '!wbig',
               'suffix_im_small': '!ismall', 'suffix_im_big': '!ibig'}
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for n in own('string'):
        if n in added:
            text = added[n]
        elif n in special:
            text = special[n]
        else:
            text = x(words(n))
            k = fmt.get(n, 0)
            if k:
                text += ' ' + ' '.join('%%%d$s' % (i + 1) for i in range(k))
        out.append('  <string name="%s" formatted="false">%s</string>' % (n, text) if False else
                   '  <string name="%s">%s</string>' % (n, text))
    out.append('</resources>')
    write(os.path.join(RES, 'values/strings.xml'), '\n'.join(out) + '\n')


def rgb(c):
    c = c.lstrip('#')[-6:]
    return (int(c[0:2], 16), int(c[2:4], 16), int(c[4:6], 16))


def shape(c):
    return ('<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="rectangle">\n'
            '  <solid android:color="%s"/>\n  <size android:width="24dp" android:height="24dp"/>\n</shape>\n' % c)


FORMAT_OF = {'getColor': 'color', 'getColorStateList': 'color|reference', 'getDimension': 'dimension',
             'getDimensionPixelSize': 'dimension', 'getDimensionPixelOffset': 'dimension', 'getLayoutDimension': 'dimension',
             'getInt': 'integer', 'getInteger': 'integer', 'getBoolean': 'boolean', 'getString': 'string', 'getText': 'string',
             'getNonResourceString': 'string', 'getDrawable': 'reference|color', 'getResourceId': 'reference', 'getFloat': 'float',
             'getFraction': 'fraction', 'getTextArray': 'reference', 'peekValue': 'reference', 'hasValue': ''}


def write_styleables(g, ids):
    """declare-styleable for every R.styleable array the code reads, with the attrs that its index names give."""
    refs, SOURCES, ref_sites, aar, write, RES = g['refs'], g['SOURCES'], g['ref_sites'], g['aar'], g['write'], g['RES']
    names = [n for (t, n) in refs if t == 'styleable']
    arrays = set()
    for p, typ, n, pos in ref_sites:
        if typ == 'styleable':
            t = SOURCES[p]
            # an array is the argument of the obtain call itself (no closing parenthesis between them)
            if re.search(r'obtain(?:Styled)?Attributes\s*\([^()]*(?:\([^()]*\)[^()]*)*$', t[max(0, pos - 200):pos]) or '_' not in n:
                arrays.add(n)
    idx = [n for n in set(names) if n not in arrays]
    # an index name is <styleable>_<attr>: the longest array name that prefixes it
    attrs = collections.defaultdict(dict)
    unplaced = []
    for n in sorted(idx):
        cand = [a for a in arrays if n.startswith(a + '_')]
        if not cand:
            unplaced.append(n); continue
        s = max(cand, key=len)
        attrs[s][n[len(s) + 1:]] = set()
    # format from the getter that reads each index
    for p, typ, n, pos in ref_sites:
        if typ == 'styleable' and n in idx:
            m = re.search(r'\.(\w+)\s*\(\s*(?:[\w.]*\.)?$', SOURCES[p][max(0, pos - 80):pos].replace('R.styleable.', '').rstrip())
            if not m:
                m = re.search(r'\.(\w+)\s*\(\s*(?:[\w.]*)$', SOURCES[p][max(0, pos - 80):pos])
            f = FORMAT_OF.get(m.group(1), '') if m else ''
            for s in attrs:
                if n.startswith(s + '_') and n[len(s) + 1:] in attrs[s]:
                    if f:
                        attrs[s][n[len(s) + 1:]].add(f)
    merged = collections.defaultdict(set)
    for s, a in attrs.items():
        for an, fs in a.items():
            for f in fs:
                merged[an].update(f.split('|'))
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for an in sorted(merged.keys() | {a for s in attrs.values() for a in s}):
        if an.startswith('android_') or an in aar.get('attr', ()):
            continue
        fs = merged.get(an) or {'string', 'reference', 'color', 'dimension', 'integer', 'boolean', 'float'}
        if 'string' in fs and len(fs) > 1:
            fs = fs | {'reference'}
        out.append('  <attr name="%s" format="%s"/>' % (an, '|'.join(sorted(fs))))
        ids.setdefault(('attr', an), None)
    for s in sorted(arrays):
        if s in g['aar_styleables']:
            continue
        out.append('  <declare-styleable name="%s">' % s)
        for an in sorted(attrs.get(s, {})):
            out.append('    <attr name="%s"/>' % (('android:' + an[8:]) if an.startswith('android_') else an))
        out.append('  </declare-styleable>')
    for an in ('wbcfSdkBaseBlue',):
        if ('attr', an) in refs and an not in aar.get('attr', ()):
            out.append('  <attr name="%s" format="color"/>' % an)
    out.append('</resources>')
    write(os.path.join(RES, 'values/attrs.xml'), '\n'.join(out) + '\n')
    # fresh attr ids
    nxt = 0
    used = {v & 0xffff for (t, _), v in ids.items() if t == 'attr' and v}
    for k in sorted(k for k, v in ids.items() if k[0] == 'attr' and v is None):
        while nxt in used:
            nxt += 1
        ids[k] = 0x7f040000 | nxt
        used.add(nxt)
    if unplaced:
        print('styleable indexes with no array:', unplaced)
