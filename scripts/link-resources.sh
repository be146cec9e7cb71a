#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aars, puts their classes on the class paths, links the app's and the libraries' resources with aapt
# against Debian's framework-res.apk, and writes the app's R, one R per library package and Robolectric's
# test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=${1:-$base/target}
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/res-app" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"

# aapt v1 can't read some aapt2 syntax: rewrite it in the unpacked copies only.
fix_res() {
  local res=$1
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g' \
    -e 's#name="android:lStar"#name="lStar"#g' {} +
  find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i -E \
    -e 's#"@id/#"@+id/#g' -e 's#@navigation/#@xml/#g' -e 's#android:lStar#lStar#g' {} +
  if [ -d "$res/navigation" ]; then mkdir -p "$res/xml"; mv "$res"/navigation/* "$res/xml/"; rmdir "$res/navigation"; fi
}

ress=()
for scope in main test; do
  dest=$t/classes; [ $scope = test ] && dest=$t/test-classes
  for a in "$t/aars/$scope"/*.aar; do
    [ -e "$a" ] || continue
    d=$t/aar/$(basename "$a" .aar)
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$dest"; done
    if [ $scope = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then fix_res "$d/res"; ress+=(-S "$d/res"); fi
  done
done

cp -r "$base/src/main/res" "$t/res-app"
fix_res "$t/res-app"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$t/res-app" "${ress[@]}" "${assets[@]}" -J "$t/generated-sources/r" --output-text-symbols "$t" \
  -F "$t/resources.ap_"

# R.navigation: aapt v1 has no such type, so navigation graphs are linked as xml; alias them.
app_r=$(find "$t/generated-sources/r" -name R.java)
nav=$(awk '$2=="xml"{printf "        public static final int %s=%s;\n", $3, $4}' "$t/R.txt")
if [ -n "$nav" ] && [ -d "$base/src/main/res/navigation" ]; then
  names=$(ls "$base/src/main/res/navigation" | sed 's/\.xml$//')
  sel=$(for n in $names; do echo "$nav" | grep " $n="; done)
  # the closing brace of R is its last line
  head -n -1 "$app_r" > "$app_r.tmp"; printf '    public static final class navigation {\n%s\n    }\n}\n' "$sel" >> "$app_r.tmp"
  mv "$app_r.tmp" "$app_r"
fi

# One R per library package, non-final, with the ids linked above.
for d in "$t"/aar/*/; do
  [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] || continue
  out=$t/generated-sources/r/${pkg//.//}/R.java
  [ -e "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR==NR { k=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k]=v; typ[k]=$1; next }
    { k=$2" "$3; if (k in val && !(k in seen)) { seen[k]=1; t[$2]=t[$2] sprintf("    public static %s %s = %s;\n", typ[k], $3, val[k]) } }
    END { printf "package %s;\n\npublic final class R {\n", pkg;
          for (c in t) { printf "  public static final class %s {\n%s  }\n", c, t[c] } print "}" }' \
    "$t/R.txt" "$d/R.txt" > "$out"
done

# Robolectric reads this from the test class path.
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.torvofen.takecontrol_appusage_analysis_control
PROPS
