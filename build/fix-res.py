"""Rewrites a library's res/ into what Debian's aapt v1 can read (see README, Build)."""
import os, re, shutil, sys

res = sys.argv[1]
macros = {}
for folder in sorted(os.listdir(res)):
    m = re.search(r'-v(\d+)', folder)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(res, folder))
        continue
for folder in os.listdir(res):
    for name in os.listdir(os.path.join(res, folder)):
        if name.endswith('.xml'):
            text = open(os.path.join(res, folder, name), encoding='utf-8').read()
            for key, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[key] = value
for folder in os.listdir(res):
    for name in os.listdir(os.path.join(res, folder)):
        path = os.path.join(res, folder, name)
        if not name.endswith('.xml'):
            continue
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        for key, value in macros.items():
            new = new.replace('@macro/' + key, value)
        if folder.startswith('values'):
            # The lStar attribute stays in styleables as a same-named app attribute so that
            # R.styleable.ColorStateListItem_android_lStar exists; items and values drop it.
            new = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', new)
            new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', new)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', new)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', new)
            new = re.sub(r'<dimen name="([^"]+)">(\d+)%</dimen>', r'<item name="\1" type="dimen" format="fraction">\2%</item>', new)
        else:
            new = re.sub(r'\s*android:lStar="[^"]*"', '', new)
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)
