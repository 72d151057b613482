#!/bin/bash
# Packages the app's resources with those of its AARs; writes the R classes and the resource apk.
# R is made for the app package, for every own package whose code says R, and for the AARs' packages.
set -e
t=target
rm -rf $t/aar-res $t/generated-sources/r && mkdir -p $t/aar-res $t/generated-sources/r
args=(); pkgs=()
for a in $t/aars/*.aar; do
  n=$(basename "$a" .aar); d=$t/aar-res/$n
  unzip -q -o "$a" 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  # support 28 / arch 1.1.1 AARs define the AndroidX attrs again in other formats: their classes only, R from the table
  if [ -d "$d/res" ] && ! grep -qxF "$n" build/aar-no-res.txt; then
    # aapt (API 29) knows neither the <id> shorthand nor android:lStar (API 31)
    find "$d/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"/d; s#<attr format="[^"]*" name="(android:[^"]*)"/>#<attr name="\1"/>#g; s# android:lStar="[^"]*"##g; s#"@id/#"@+id/#g' {} +
    args+=(-S "$d/res")
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); [ -n "$p" ] && pkgs+=("$p")
done
pkgs+=($(cat build/r-packages.txt))
[ -d src/main/assets ] && args+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
# AndroidX core reads this index; with the attribute gone it points at the app's lStar, which colours never set
find $t/generated-sources/r -name R.java -exec sed -i -E 's#^(\s*public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);)#\1 public static \2int ColorStateListItem_android_lStar=\3;#' {} +
