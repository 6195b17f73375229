#!/usr/bin/env bash
# Android resource step for the Maven build (runs in generate-sources).
#  in : target/aar/**/*.aar  (every AAR dependency, copied by maven-dependency-plugin, repository layout)
#       src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
#  out: target/classes/**                 classes.jar (+ libs/*.jar) of every AAR
#       target/generated-sources/r/**/R.java   R for the app package and every AAR package that has resources
#       target/android/resources.ap_      compiled resources + manifest, loaded by Robolectric
#       target/test-classes/com/android/tools/test_config.properties   tells Robolectric where they are
set -euo pipefail
BASE=$(cd "${1:?basedir}" && pwd)
MAX_RES_API=${MAX_RES_API:-99}          # resource dirs qualified -vNN above this are dropped (99: keep all)
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=$BASE/target; OUT=$T/android; AARS=$OUT/aar; GEN=$T/generated-sources/r
if ! command -v aapt2 >/dev/null || [ ! -f "$FW" ]; then
  echo "android-res.sh: needs Debian packages: apt-get install aapt android-framework-res" >&2; exit 1
fi
mkdir -p "$OUT/compiled" "$T/classes" "$GEN" "$AARS"
start=$(date +%s)

# 0. unpack each .aar once (its path holds group/artifact/version, so a version change unpacks anew)
while IFS= read -r f; do
  rel=${f#$T/aar/}; dst="$AARS/${rel%.aar}"
  [ -f "$dst/AndroidManifest.xml" ] || { mkdir -p "$dst"; unzip -qo "$f" -d "$dst"; }
done < <(find "$T/aar" -name '*.aar')

pkgs=(); rtxts=(); overlays=(); assets=()
while IFS= read -r man; do
  d=$(dirname "$man"); key=$(echo "${d#$AARS/}" | tr / _)
  # 1. classes (once per AAR version; stamp in target/android)
  if [ ! -f "$OUT/compiled/$key.classes" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
    done
    touch "$OUT/compiled/$key.classes"
  fi
  # 2. resources: compile once per AAR version, skipping -vNN dirs above MAX_RES_API
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    z="$OUT/compiled/$key.flata"
    if [ ! -f "$z" ]; then
      # drop resource dirs qualified -vNN above MAX_RES_API from our private unpacked copy
      for rd in "$d"/res/*-v[0-9]*; do
        [ -d "$rd" ] || continue; v=${rd##*-v}
        [[ "$v" =~ ^[0-9]+$ ]] && [ "$v" -gt "$MAX_RES_API" ] && rm -rf "$rd"
      done
      grep -rqs '<macro ' "$d/res" && perl "$BASE/src/build/expand-macros.pl" "$d/res"
      aapt2 compile --dir "$d/res" -o "$z"
    fi
    [ -f "$z" ] && overlays+=(-R "$z")
    pkg=$(grep -o 'package="[^"]*"' "$man" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && { pkgs+=("$pkg"); rtxts+=("$d/R.txt"); }
  fi
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
done < <(find "$AARS" -name AndroidManifest.xml | sort)

# 3a. framework shim: API 30-35 public framework resources that API-29 framework-res.apk lacks (android:attr/lStar,
#     android:color/system_accent1_*, ...), as a second "android" (0x01) package to link against
aapt2 compile --dir "$BASE/src/build/framework-shim/res" -o "$OUT/framework-shim.flata"
aapt2 link -x -o "$OUT/framework-shim.apk" --manifest "$BASE/src/build/framework-shim/AndroidManifest.xml" "$OUT/framework-shim.flata"

# 3. app resources (always recompiled; they are small)
rm -f "$OUT/app.flata"
aapt2 compile --dir "$BASE/src/main/res" -o "$OUT/app.flata"
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets" "${assets[@]}")

# 4. link: libraries as overlays, the app's own resources last (highest priority); R.java for the app package
rm -rf "$GEN"; mkdir -p "$GEN"
aapt2 link -o "$OUT/resources.ap_" -I "$FW" -I "$OUT/framework-shim.apk" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --java "$GEN" --auto-add-overlay --no-version-vectors --output-text-symbols "$OUT/R.txt" \
  "${overlays[@]}" -R "$OUT/app.flata" "${assets[@]}"

# 5. R.java for each library package: only the symbols in that AAR's R.txt, final ids from the linked R.txt
#    (aapt2 --extra-packages would write the whole table into every package: ~2 MB of source each)
for i in "${!pkgs[@]}"; do
  p=${pkgs[$i]}; rtxt=${rtxts[$i]}
  [ -s "$rtxt" ] || continue
  mkdir -p "$GEN/${p//.//}"
  awk -v pkg="$p" -f "$BASE/src/build/lib-r.awk" "$OUT/R.txt" "$rtxt" > "$GEN/${p//.//}/R.java"
done

# 6. tell Robolectric where things are
APP_PKG=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res.sh: ${#pkgs[@]} AAR packages with resources, R for: $APP_PKG ${pkgs[*]} ($(( $(date +%s) - start ))s)"
