#!/bin/bash
# Packages the app's resources with those of its AARs; writes the R classes and the resource apk.
# R is made for the app package, for every own package whose code says R, and for the AARs' packages.
# aapt2: the app's table keeps the first commit's type bytes (anim 01, attr 04: res/values/public.xml), and aapt v1
# only writes tables whose first type is attr.
set -e
t=target
rm -rf $t/aar-res $t/generated-sources/r $t/res-flat $t/resources.ap_ && mkdir -p $t/aar-res $t/generated-sources/r $t/res-flat
args=(); pkgs=()
for a in $t/aars/*.aar; do
  n=$(basename "$a" .aar); d=$t/aar-res/$n
  unzip -q -o "$a" 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  # support 28 / arch 1.1.1 AARs define the AndroidX attrs again in other formats: their classes only, R from the table
  if [ -d "$d/res" ] && ! grep -qxF "$n" build/aar-no-res.txt; then
    # aapt (API 29) knows neither the <id> shorthand nor android:lStar (API 31)
    find "$d/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"/d; s#<attr format="[^"]*" name="(android:[^"]*)"/>#<attr name="\1"/>#g; s# android:lStar="[^"]*"##g; s#"@id/#"@+id/#g' {} +
    aapt2 compile --dir "$d/res" -o $t/res-flat/$n.zip
    args+=(-R $t/res-flat/$n.zip)
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); [ -n "$p" ] && pkgs+=("$p")
done
pkgs+=($(cat build/r-packages.txt))
[ -d src/main/assets ] && args+=(-A src/main/assets)
# the app's resources come last: an overlay given later wins over the libraries' values
aapt2 compile --dir src/main/res -o $t/res-flat/app.zip
aapt2 link --auto-add-overlay --no-version-vectors --manifest src/main/AndroidManifest.xml "${args[@]}" -R $t/res-flat/app.zip \
  -I /usr/share/android-framework-res/framework-res.apk --java $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -o $t/resources.ap_ 2>&1 | grep -v "warn: generated id 'android:id/" >&2 || true
test -s $t/resources.ap_ -a -s $t/generated-sources/r/cn/peldarel/baobao/R.java
# AndroidX core reads this index; with the attribute gone it points at the app's lStar, which colours never set
find $t/generated-sources/r -name R.java -exec sed -i -E 's#^(\s*public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);)#\1 public static \2int ColorStateListItem_android_lStar=\3;#' {} +
