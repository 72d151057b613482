"""Assets that the code opens, in their plainest working form (part of build/res/gen.py)."""
import os, re, glob, shutil, zipfile

SVGA_SPEC = '{"ver":"1.1.0","movie":{"viewBox":{"width":100,"height":100},"fps":20,"frames":1},"images":{},"sprites":[]}'
SKELETON = '{"skeleton":{"spine":"3.6"},"bones":[{"name":"root"}],"slots":[],"skins":{"default":{}},"animations":{"animation":{}}}\n'


def write_assets(g):
    A = os.path.join(g['ROOT'], 'src/main/assets')
    if os.path.isdir(A):
        shutil.rmtree(A)
    os.makedirs(A)
    code = '\n'.join(g['SOURCES'].values())
    # fonts/FZCY.jpg: Typeface.createFromAsset (a font the machine has, under the given name)
    font = sorted(glob.glob('/usr/share/fonts/**/*.ttf', recursive=True), key=os.path.getsize)[0]
    os.makedirs(os.path.join(A, 'fonts'))
    shutil.copyfile(font, os.path.join(A, 'fonts/FZCY.jpg'))
    # conf/: copied out for the native chat client (proto config, CA bundle, im protos)
    g['write'](os.path.join(A, 'conf/proto.conf'), '# proto configuration\nprotos=protos/im\n')
    g['write'](os.path.join(A, 'conf/ca-bundle.crt'), '')
    g['write'](os.path.join(A, 'conf/protos/im/im.proto'), 'syntax = "proto2";\npackage im;\n')
    # curves/*.dat: tone curves of the one-key filters (identity: 256 levels per channel)
    for n in sorted(set(re.findall(r'"(curves/[\w.]+\.dat)"', code))):
        g['write'](os.path.join(A, n), bytes(range(256)) * 4)
    # faceunity/*: model data the beauty renderer loads
    for n in sorted(set(re.findall(r'"(faceunity/[\w.]+)"', code))):
        g['write'](os.path.join(A, n), b'\0' * 16)
    # Urho2D/*.json: gift skeletons for the game engine
    for n in sorted(set(re.findall(r'"(Urho2D/[\w./]+\.json)"', code))):
        g['write'](os.path.join(A, n), SKELETON)
    # svga: one-frame movies (SVGA 1.x: a zip holding movie.spec)
    svga = set(re.findall(r'"(svga/[\w.]+)"', code)) | set(re.findall(r'"(\w+\.svga)"', code))
    for n in sorted(svga):
        p = os.path.join(A, n)
        os.makedirs(os.path.dirname(p), exist_ok=True)
        with zipfile.ZipFile(p, 'w') as z:
            zi = zipfile.ZipInfo('movie.spec', (2020, 1, 1, 0, 0, 0))
            z.writestr(zi, SVGA_SPEC)
    print('assets:', sum(len(f) for _, _, f in os.walk(A)), 'files')
