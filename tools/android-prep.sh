#!/usr/bin/env bash
# Android build step for a plain Maven build (no Android Gradle plugin, no Android SDK).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath
# wrote the .aar paths of the dependency set to $AARS_MAIN.path and $AARS_TEST.path.
#  0. explode each .aar into $AARS_*/<name>/ (only when the list changed), and each apklib
#     (a library served as sources and resources) into $APKLIBS/<name>/, its sources to the build
#  1. copy each AAR's classes.jar (+ libs/*.jar) content into target/classes (test AARs: target/test-classes)
#  2. aapt2 link: app res + every AAR's res (+ src/main/assets) -> target/resources.ap_ + R.java per library package,
#     against framework-res and tools/android-extra (a package named android with the API 30+ names it lacks);
#     tools/gen-public.py pins every id of the project's own R classes through a public.xml
#  3. drop aapt's copies of the project's own R classes (their sources are the project's)
#  4. write com/android/tools/test_config.properties (test class path) for Robolectric
set -euo pipefail

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${AARS_MAIN:?}" "${AARS_TEST:?}" "${APKLIBS:?}" "${AAPT_OUT:?}"
APP_PACKAGE="${APP_PACKAGE:-com.evlania.client}"
MANIFEST="${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}"
APP_RES="${APP_RES:-$BASEDIR/src/main/res}"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
AAPT="${AAPT:-aapt2}"
CLASSES="$BUILD_DIR/classes"
TEST_CLASSES="$BUILD_DIR/test-classes"
AP="$BUILD_DIR/resources.ap_"

command -v "$AAPT" >/dev/null || { echo "android-prep: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# 0. explode the .aar files ------------------------------------------------
explode() { # $1 = dir; $1.path = ':'-separated .aar paths. Result: $1/<name>/
  local dir="$1" list="$1.path" f name
  [ -f "$list" ] || : > "$list"
  if [ -f "$dir/.exploded" ] && cmp -s "$list" "$dir/.exploded"; then return 0; fi
  rm -rf "$dir"; mkdir -p "$dir"
  { tr ':' '\n' < "$list"; echo; } | while read -r f; do
    [ -n "$f" ] || continue
    # <group dirs>/<artifact>/<version>/<artifact>-<version>.aar -> <group>.<artifact>-<version>
    name="$(echo "$f" | awk -F/ '{n=NF; print $(n-4) "." $(n-3) "." $(n-2) "-" $(n-1)}')"
    unzip -qo "$f" -d "$dir/$name"
  done
  cp "$list" "$dir/.exploded"
}
explode "$AARS_MAIN"
explode "$AARS_TEST"
explode "$APKLIBS"
rm -rf "$BUILD_DIR/generated-sources/apklib"; mkdir -p "$BUILD_DIR/generated-sources/apklib"
for lib in "$APKLIBS"/*/; do
  [ -d "$lib/src" ] && cp -a "$lib/src"/. "$BUILD_DIR/generated-sources/apklib"/
done
# apklib sources name the old support library: point them at its AndroidX classes; a private
# method of viewpagerindicator's layout clashes with the protected one that newer LinearLayout has
find "$BUILD_DIR/generated-sources/apklib" -name '*.java' -print0 | xargs -0 -r sed -i \
  -e 's/android\.support\.v4\.view\.\(ViewPager\|PagerAdapter\)/androidx.viewpager.widget.\1/g' \
  -e 's/android\.support\.v4\.view\./androidx.core.view./g' \
  -e 's/private boolean hasDividerBeforeChildAt/protected boolean hasDividerBeforeChildAt/'

# 1. classes ---------------------------------------------------------------
# AAR classes are copied into the compiler output dirs (target/classes, target/test-classes):
# those dirs are on every class path Maven builds (kotlinc, javac, surefire), so no other
# class-path plumbing is needed.  A list of the copied files lets a later run remove them
# when the dependency set changes (else e.g. a dropped activity-1.7.0 would linger).
unpack_classes() { # $1 = dir of exploded AARs, $2 = destination classes dir, $3 = list file
  local root="$1" dest="$2" lst="$3" aar jar name tmp km
  mkdir -p "$dest"
  if [ -f "$lst" ] && cmp -s "$root/.exploded" "$lst.src" \
     && [ -z "$(head -20 "$lst" | while read -r f; do [ -e "$dest/$f" ] || echo missing; done)" ]; then
    return 0   # same AARs as last time, classes still in place
  fi
  if [ -f "$lst" ]; then (cd "$dest" && xargs -r -d '\n' rm -f < "$lst"); fi
  : > "$lst"
  for aar in "$root"/*/; do
    [ -d "$aar" ] || continue
    aar="${aar%/}"; name="$(basename "$aar")"
    for jar in "$aar/classes.jar" "$aar"/libs/*.jar; do
      [ -f "$jar" ] || continue
      tmp="$(mktemp -d)"
      unzip -qo "$jar" -d "$tmp" -x 'META-INF/MANIFEST.MF'
      # kotlin_module files of different AARs may share a name: keep every one
      for km in "$tmp"/META-INF/*.kotlin_module; do
        [ -f "$km" ] && mv "$km" "$tmp/META-INF/aar_${name}_$(basename "$km")"
      done
      (cd "$tmp" && find . -type f | sed 's|^\./||') >> "$lst"
      cp -a "$tmp"/. "$dest"/
      rm -rf "$tmp"
    done
  done
  cp "$root/.exploded" "$lst.src"
}
unpack_classes "$AARS_MAIN" "$CLASSES" "$BUILD_DIR/aar-classes-main.lst"
unpack_classes "$AARS_TEST" "$TEST_CLASSES" "$BUILD_DIR/aar-classes-test.lst"

# 2. resources -------------------------------------------------------------
res_args=(-S "$APP_RES")
pkgs=()
for aar in "$AARS_MAIN"/*/ "$APKLIBS"/*/; do
  [ -d "$aar" ] || continue
  aar="${aar%/}"
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)"
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res" 2>/dev/null)" ]; then
    res_args+=(-S "$aar/res")
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra="$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$APP_PACKAGE" | paste -sd: -)"
extra="$extra:com.raldatro.androidchatsdk"   # the chat SDK's R (its resources are in the app's res)

rm -rf "$AAPT_OUT"; mkdir -p "$AAPT_OUT"
# public.xml from the project's R sources; only names some resource defines are pinned
pub="$BUILD_DIR/aapt-public/res"; rm -rf "$pub"
src="$BASEDIR/src/main/java"
python3 "$BASEDIR/tools/gen-public.py" "$pub" "${res_args[@]}" -- \
  "$src/com/evlania/client/R.java" "$src/net/evlania/shared_ui/R.java" "$src/com/jalrador/sdk2/inquiry/ui/R.java"
# aapt2: compile each res dir, link with overlay semantics (last wins):
# libraries first, then the app, then the pins
flat="$BUILD_DIR/aapt2-flat"; rm -rf "$flat"; mkdir -p "$flat"
dirs=(); for ((i=1; i<${#res_args[@]}; i+=2)); do dirs+=("${res_args[i]}"); done
link_args=()
for ((i=${#dirs[@]}-1; i>=0; i--)); do
  "$AAPT" compile --dir "${dirs[i]}" -o "$flat/$i.zip"
  link_args+=(-R "$flat/$i.zip")
done
"$AAPT" compile --dir "$pub" -o "$flat/public.zip"
# framework-res is API 29: a small package named android adds the newer platform names the libraries use (lStar)
"$AAPT" compile --dir "$BASEDIR/tools/android-extra/res" -o "$flat/android-extra.zip"
"$AAPT" link -o "$BUILD_DIR/android-extra.apk" --manifest "$BASEDIR/tools/android-extra/AndroidManifest.xml" "$flat/android-extra.zip"
assets=(); [ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")
"$AAPT" link -o "$AP" -I "$FRAMEWORK_RES" -I "$BUILD_DIR/android-extra.apk" --manifest "$MANIFEST" --auto-add-overlay \
  --java "$AAPT_OUT" --extra-packages "$extra" "${link_args[@]}" -R "$flat/public.zip" ${assets[@]+"${assets[@]}"}

# 3. the project's own R classes are source: do not compile aapt's copies
for pkg in "$APP_PACKAGE" net.evlania.shared_ui com.jalrador.sdk2.inquiry.ui; do
  rm -f "$AAPT_OUT/$(echo "$pkg" | tr . /)/R.java"
done

# 4. Robolectric: binary resources from the aapt-built .ap_
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$AP
android_custom_package=$APP_PACKAGE
EOF
echo "android-prep: $(find "$AARS_MAIN" -mindepth 1 -maxdepth 1 -type d | wc -l) AARs, ${#pkgs[@]} with resources -> $AP"
