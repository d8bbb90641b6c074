#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aar: puts their classes on the
# class path, compiles the resources with aapt into R classes and target/resources.ap_, and points
# Robolectric at them.
set -eu
T=$PWD/target
rm -rf "$T/aar-x" "$T/rtxt" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/rtxt" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res=()
for aar in "$T"/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$aar")
  out=$T/classes; case $aar in */monitor-*) out=$T/test-classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$out" && jar xf "$j"); done
  rm -rf "$out/META-INF"
  [ -d "$d/res" ] || continue
  # QMUI's list item and empty view lay out with ConstraintLayout, which the app loads neither of.
  grep -rl 'layout_constraint' "$d/res" --include='*.xml' | xargs -r rm
  find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
  # The app's own libraries come before the AndroidX ones they build on: the left-most -S wins.
  case $aar in */qmui-*|*/BaseRecycler*|*/banner-*|*/glide-*) res=(-S "$d/res" "${res[@]}") ;; *) res+=(-S "$d/res") ;; esac
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  [ -s "$d/R.txt" ] && cat "$d/R.txt" >>"$T/rtxt/$pkg"
done
aapt package -f -m --auto-add-overlay -0 db -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
  -J "$T/generated-sources/r" --output-text-symbols "$T" -F "$T/resources.ap_"
# Each library reads its own R: write it with the names of its R.txt and the ids that aapt gave them.
for f in "$T"/rtxt/*; do
  pkg=$(basename "$f")
  [ "$pkg" = com.cxzf.zsfaerwg.yt ] && continue
  dir=$T/generated-sources/r/${pkg//.//}
  mkdir -p "$dir"
  awk 'NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); t[k] = $1; val[k] = v; next }
       ($2 " " $3) in t && !seen[$2 " " $3]++ { print $2, $3, t[$2 " " $3], val[$2 " " $3] }' "$T/R.txt" "$f" |
    sort -k1,1 | awk -v pkg="$pkg" '
      BEGIN { print "package " pkg ";\npublic final class R {" }
      $1 != c { if (c) print "}"; c = $1; print "public static final class " c " {" }
      { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); print "public static final " $3 " " $2 " = " v ";" }
      END { if (c) print "}"; print "}" }' >"$dir/R.java"
done
cat >"$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.cxzf.zsfaerwg.yt
EOF
