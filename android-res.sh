#!/usr/bin/env bash
# Android step of the Maven build, run by maven-antrun-plugin in the `initialize` phase,
# after maven-dependency-plugin copied the AARs to $BUILD_DIR/aar-files/{main,test}.
#  1. unpack each AAR; its classes.jar (and libs/*.jar) go into target/classes
#     (test-scope AARs into target/test-classes), so javac/kotlinc/kapt/surefire see them;
#  2. aapt2: compile each AAR's res/ and the app's res/, link them against the
#     framework resource table, keeping the ids of the committed R.java (--stable-ids);
#  3. generate R classes for every AAR package (--extra-packages) and javac them into
#     target/classes; the app's own committed R.java is left to the normal compile;
#  4. tell Robolectric where the linked resources are (test_config.properties).
set -euo pipefail

B=${BUILD_DIR:-$PWD/target}
APP_PACKAGE=${APP_PACKAGE:?APP_PACKAGE not set}
MANIFEST=${MANIFEST:-$PWD/src/main/AndroidManifest.xml}
RES_DIR=${RES_DIR:-$PWD/src/main/res}
ASSETS_DIR=${ASSETS_DIR:-$PWD/src/main/assets}
SRC_DIR=${SRC_DIR:-$PWD/src/main/java}
FRAMEWORK=${FRAMEWORK:-$B/aar-files/android-framework.jar}   # an .apk, or an android-all .jar
AAPT2=${AAPT2:-aapt2}
W=$B/android

rm -rf "$W"
mkdir -p "$W/aar/main" "$W/aar/test" "$W/flat" "$W/gen" "$B/classes" "$B/test-classes"

# unzip exits 11 when one of the listed members is absent, 1 on a warning (an empty classes.jar): fine here
unz() { local rc=0; unzip -q -o "$@" || rc=$?; [ $rc -eq 0 ] || [ $rc -eq 1 ] || [ $rc -eq 11 ]; }

# 1. AARs -------------------------------------------------------------------------------
for scope in main test; do
  out=$B/classes; [ "$scope" = test ] && out=$B/test-classes
  for f in "$B/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=$W/aar/$scope/$(basename "$f" .aar)
    mkdir -p "$d"
    unz "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unz "$j" -d "$out"; fi
    done
  done
  rm -rf "$out/META-INF/MANIFEST.MF" "$out/META-INF/versions" "$out/module-info.class"
done

# 2. resources --------------------------------------------------------------------------
case "$FRAMEWORK" in
  *.apk) FW_APK=$FRAMEWORK ;;
  *) # android-all jar: its resources.arsc + AndroidManifest.xml make a framework apk
     mkdir -p "$W/fw"
     unz "$FRAMEWORK" resources.arsc AndroidManifest.xml -d "$W/fw"
     (cd "$W/fw" && jar cfM0 ../framework.apk resources.arsc AndroidManifest.xml)
     FW_APK=$W/framework.apk ;;
esac

# stable ids from every committed R.java under the sources: type/name = its fixed value.
# R turns the dots of resource names into '_': dotted names of the app's values/ map them back.
{ grep -rhoE 'name="[^"]*\.[^"]*"' "$RES_DIR"/values* 2>/dev/null | sed 's/^name="//; s/"$//' | sed 's/^/DOT /' || true
  find "$SRC_DIR" -name R.java -exec cat {} + ; } | awk -v pkg="$APP_PACKAGE" '
  $1 == "DOT" { u = $2; gsub(/\./, "_", u); dotted[u] = $2; next }
  / class [A-Za-z_]+/ { for (i = 1; i <= NF; i++) if ($i == "class") { t = $(i + 1); sub(/[^A-Za-z_].*/, "", t) } }
  t != "styleable" && / int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/ {
    l = $0; sub(/.* int /, "", l); gsub(/[ ;]/, "", l); split(l, a, "=")
    v = (a[2] ~ /^0x/) ? tolower(a[2]) : sprintf("0x%08x", a[2] + 0)
    n = (a[1] in dotted) ? dotted[a[1]] : a[1]
    k = t "/" n; if (!(k in seen)) { seen[k] = 1; print pkg ":" k " = " v }
  }' > "$W/stable-ids.txt"

LINK_R=()
PKGS=()
for d in "$W/aar/main"/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -n1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2 10 knows no <macro> (material >= 1.9 has them): inline each @macro/NAME, drop the definitions
    if grep -rqs '<macro ' "$d/res"; then
      grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$d/res" > "$W/macros.txt"
      grep -rlE '@macro/|<macro ' "$d/res" | while IFS= read -r x; do
        awk -v defs="$W/macros.txt" '
          BEGIN { while ((getline l < defs) > 0) { n = l; sub(/^<macro name="/, "", n); sub(/".*/, "", n)
                  v = l; sub(/^[^>]*>/, "", v); sub(/<\/macro>$/, "", v); m[n] = v } }
          /<macro / { next }
          { o = ""; s = $0
            while (match(s, /@macro\/[A-Za-z0-9_.]+/)) { k = substr(s, RSTART + 7, RLENGTH - 7)
              o = o substr(s, 1, RSTART - 1) ((k in m) ? m[k] : "@macro/" k); s = substr(s, RSTART + RLENGTH) }
            print o s }' "$x" > "$x.tmp" && mv "$x.tmp" "$x"
      done
    fi
    "$AAPT2" compile --dir "$d/res" -o "$W/flat/$name.zip"
    LINK_R+=(-R "$W/flat/$name.zip")
  fi
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && { [ -s "$d/R.txt" ] || [ -d "$d/res" ]; }; then
    PKGS+=("$pkg")
  fi
done
ASSETS=()
for a in "$W/aar/main"/*/assets "$ASSETS_DIR"; do
  if [ -d "$a" ]; then ASSETS+=(-A "$a"); fi
done
if [ -d "$RES_DIR" ]; then
  "$AAPT2" compile --dir "$RES_DIR" -o "$W/flat/app.zip"
  LINK_R+=(-R "$W/flat/app.zip")
fi
EXTRA=()
if [ ${#PKGS[@]} -gt 0 ]; then
  EXTRA=(--extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)")
fi

"$AAPT2" link -o "$W/app.ap_" -I "$FW_APK" --manifest "$MANIFEST" \
  ${MIN_SDK:+--min-sdk-version "$MIN_SDK"} ${TARGET_SDK:+--target-sdk-version "$TARGET_SDK"} \
  --auto-add-overlay "${LINK_R[@]}" "${ASSETS[@]}" \
  --stable-ids "$W/stable-ids.txt" --emit-ids "$W/ids.txt" --output-text-symbols "$W/R.txt" \
  --java "$W/gen" "${EXTRA[@]}"

# 3. R classes: drop those whose R.java is committed, javac the others -------------------
while IFS= read -r r; do
  rel=${r#"$W/gen/"}
  if [ -f "$SRC_DIR/$rel" ]; then rm "$r"; fi
done < <(find "$W/gen" -name R.java)
find "$W/gen" -name R.java > "$W/r-sources.txt"
if [ -s "$W/r-sources.txt" ]; then
  javac -nowarn -encoding UTF-8 --release 17 -d "$B/classes" @"$W/r-sources.txt" 2> "$W/javac.log" \
    || { cat "$W/javac.log" >&2; exit 1; }
fi

# 4. Robolectric: binary resources from the linked apk ------------------------------------
mkdir -p "$B/test-classes/com/android/tools"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$W/app.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-res: $(ls "$W/aar/main" | wc -l) main AARs, $(ls "$W/aar/test" | wc -l) test AARs, ${#PKGS[@]} R packages, $(wc -l < "$W/stable-ids.txt") stable ids"
