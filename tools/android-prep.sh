#!/usr/bin/env bash
# Android resource step for a Maven build without Gradle or the Android SDK.
# Run by exec-maven-plugin in generate-sources:  android-prep.sh <basedir> <build-dir>
# Needs the Debian packages aapt, android-framework-res and unzip.
#  1. unpacks every AAR that Maven resolved (lists written by dependency:build-classpath):
#     classes.jar (+ libs/*.jar) into target/classes (compile/runtime AARs) or
#     target/test-classes (test-only AARs), where kotlinc, javac and surefire find them
#  2. merges the libraries' manifests into src/main/AndroidManifest.xml
#  3. aapt (v1) links app res + every AAR's res against framework-res (API 29) into a
#     resource APK; R.java for the app and for each library package that has resources
#     (an AAR built against the old support library is jetified first)
#  4. writes com/android/tools/test_config.properties: Robolectric's binary resources
set -euo pipefail
base=$1 build=$2
work=$build/android
gen=$build/generated-sources/aapt
fw=/usr/share/android-framework-res/framework-res.apk
app_manifest=$base/src/main/AndroidManifest.xml
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$app_manifest" | head -1)
# other AARs (or another version of this script) than last time: start from empty
# class dirs, so that no stale library classes stay behind
state=$(cat "$work/aars-main.txt" "$work/aars-all.txt"; cksum < "$0")
if [ "$state" != "$(cat "$work/aar/state" 2> /dev/null)" ]; then
  rm -rf "$work/aar" "$work/resources.ap_" "$build/classes" "$build/test-classes"
fi
mkdir -p "$work/aar" "$gen" "$build/classes" "$build/test-classes/com/android/tools"
echo "$state" > "$work/aar/state"

cat > "$build/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$work/AndroidManifest.xml
android_resource_apk=$work/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=$pkg
EOF

# 1. unpack (once per AAR)
main_aars=$(tr ':' '\n' < "$work/aars-main.txt")
res=() pkgs=() symbols=() manifests=()
for aar in $(tr ':' '\n' < "$work/aars-all.txt"); do
  d=$work/aar/$(basename "$aar" .aar)
  if [ ! -e "$d.done" ]; then
    rm -rf "$d"
    unzip -p "$aar" classes.jar > "$d.jar" || true
    refs() { unzip -p "$d.jar" 2> /dev/null | grep -ac "$1" || true; }
    if [ "$(refs 'Landroid/support/')" != 0 ] && [ "$(refs 'Landroidx/')" = 0 ]; then # built on the old support library: jetify
      java -cp "$work/jetifier/*" "$base/tools/Jetify.java" "$aar" "$d.jetified.aar" > /dev/null
      unzip -qo "$d.jetified.aar" -d "$d"
    else
      unzip -qo "$aar" -d "$d"
    fi
    dest=$build/test-classes
    if grep -qxF "$aar" <<< "$main_aars"; then dest=$build/classes; fi
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
    done
    if [ -d "$d/res" ]; then # AAR res/ is written for aapt2; make it readable by aapt v1
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name=("[^"]*")/>#<item type="id" name=\1/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d.done"
  fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then res+=(-A "$d/assets"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    symbols+=("$d/R.txt")
  fi
  manifests+=("$d/AndroidManifest.xml")
done

# nothing more to do if no input changed since the last resource APK (R.java stays as is)
if [ -f "$work/resources.ap_" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/assets" \
     "$app_manifest" -newer "$work/resources.ap_" 2> /dev/null | head -1)" ]; then
  exit 0
fi

# 2. manifest merge: the libraries' <uses-permission> and <application> children are
# copied into the app manifest, first one per tag + android:name wins (children of a
# duplicate, e.g. more androidx.startup meta-data, are dropped); tools:* attributes
# are removed and ${applicationId} is replaced.
awk -v pkg="$pkg" '
  function add(where, b,   t, k) {
    t = b; sub(/^[ \t\n]*</, "", t); split(t, a, /[ \t\n\/>]/); k = a[1]
    if (match(b, /android:name="[^"]*"/)) k = k substr(b, RSTART, RLENGTH)
    if (!(k in seen)) { seen[k] = 1; out[where] = out[where] b }
  }
  { gsub(/\$\{applicationId\}/, pkg) }
  FILENAME == ARGV[1] { app[++n] = $0; next }
  { gsub(/[ \t]*tools:[a-zA-Z]+="[^"]*"/, "") }
  FNR == 1 { st = 0 }
  st == 0 && /<uses-permission/ { st = 1; blk = "" }
  st == 1 { blk = blk $0 "\n"; if (/\/>/) { add("perm", blk); st = 0 }; next }
  st == 0 && /<application/ { st = 2 }
  st == 2 { if (/\/>/) st = 0; else if (/>/) { st = 3; depth = 0; blk = "" }; next }
  st == 3 && /<\/application>/ { st = 0; next }
  st == 3 {
    if (depth == 0 && $0 !~ /^[ \t]*<[a-zA-Z]/) next
    blk = blk $0 "\n"
    depth += gsub(/<[a-zA-Z]/, "&") - gsub(/<\/[a-zA-Z]/, "&") - gsub(/\/>/, "&")
    if (depth == 0) { add("app", blk); blk = "" }
  }
  END {
    for (i = 1; i <= n; i++) {
      if (app[i] ~ /<application/) printf "%s", out["perm"]
      if (app[i] ~ /<\/application>/) printf "%s", out["app"]
      print app[i]
    }
  }' "$app_manifest" "${manifests[@]}" > "$work/AndroidManifest.xml"

# 3. aapt; -S order is priority: the app's res first, then the AARs in Maven's order
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
aapt package -f --auto-add-overlay -M "$work/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${assets[@]}" "${res[@]}" \
  -J "$work" --output-text-symbols "$work" -F "$work/resources.ap_"

# R classes from aapt's R.txt (all symbols, final ids): the app's R gets every symbol,
# each library package (its classes.jar has no R) the symbols its own R.txt lists.
# Symbols a library's R.txt lists that are gone from the newer libraries actually used
# are noted in target/android/missing-symbols.txt.
rm -rf "$gen" "$work/missing-symbols.txt" && mkdir -p "$gen"
genr() { # genr <package> <R.txt listing the wanted symbols>
  mkdir -p "$gen/${1//.//}"
  awk -v pkg="$1" '
    NR == FNR { k = $2 " " $3; type[k] = $1; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    { k = $2 " " $3 }
    !(k in val) { missing = missing " " $2 "/" $3; next }
    !(k in done) {
      done[k] = 1
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " type[k] " " $3 " = " val[k] ";\n"
    }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"
      if (missing != "") print pkg ":" missing > "/dev/stderr"
    }' "$work/R.txt" "$2" > "$gen/${1//.//}/R.java" 2>> "$work/missing-symbols.txt"
}
genr "$pkg" "$work/R.txt"
# BuildConfig as the Android build writes it (one flavour dimension "Pay": the Google Play build, "gp")
cat > "$gen/${pkg//.//}/BuildConfig.java" <<EOF
package $pkg;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "$pkg";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gp";
  public static final String FLAVOR_Pay = "gp";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
EOF
# the app's own modules and the in-tree stand-ins that read the app's resources through their own R
for p in com.gl.baselibrary com.ixrivia.glstatisticslib cn.bingoogolapple.transformerstip \
         com.angcyo.tablayout com.just.agentweb; do
  genr "$p" "$work/R.txt"
done
for i in "${!pkgs[@]}"; do genr "${pkgs[$i]}" "${symbols[$i]}"; done
