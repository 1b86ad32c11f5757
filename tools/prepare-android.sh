#!/usr/bin/env bash
# Prepares what Maven alone can't: the AAR libraries of tools/android-aars.txt and Android's R.
#  1. fetches each AAR (no transitive resolution: the list is flat and pinned) with Maven;
#  2. merges their classes.jar files into target/android/aar-classes.jar (a system dependency
#     of pom.xml, so on the compile and test class paths);
#  3. runs Debian's aapt on src/main/AndroidManifest.xml, src/main/res and the AARs' default
#     values, making R.java for the app and for each library package, and the resource package
#     that Robolectric reads (target/android/resources.ap_, named in test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/android
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out"

stamp="$out/aars.stamp"
if [ ! -f "$stamp" ] || ! cmp -s tools/android-aars.txt "$stamp"; then
  rm -rf "$out/aars" "$out/classes" "$out/res"
  {
    echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
    echo '<groupId>local</groupId><artifactId>aars</artifactId><version>1</version><packaging>pom</packaging><dependencies>'
    grep -Ev '^\s*(#|$)' tools/android-aars.txt | while IFS=: read -r g a v; do
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type>"
      echo '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
    done
    echo '</dependencies></project>'
  } > "$out/aars-pom.xml"
  mvn -B -q -f "$out/aars-pom.xml" dependency:copy-dependencies -DoutputDirectory="$PWD/$out/aars"

  mkdir -p "$out/classes" "$out/res"
  for aar in "$out"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    tmp="$out/unpacked/$name"
    rm -rf "$tmp"; mkdir -p "$tmp"
    unzip -q -o "$aar" -d "$tmp"
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      if [ -f "$jar" ]; then
        unzip -q -o "$jar" -d "$out/classes"
        # Kotlin finds top-level functions through META-INF/<module>.kotlin_module; two AARs may
        # name their module alike (foundation_release), so each copy takes its AAR's name.
        for m in "$out"/classes/META-INF/*.kotlin_module; do
          case "$(basename "$m")" in aar-*) ;; *) [ -f "$m" ] && mv "$m" "$out/classes/META-INF/aar-$name-$(basename "$m")" ;; esac
        done
      fi
    done
    # Only the unqualified resources go to aapt: Debian's framework-res (API 29) lacks newer
    # attributes, and aapt reads no aapt2-only syntax.
    if [ -d "$tmp/res" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -n 1)
      mkdir -p "$out/res/$name" "$out/pkg"
      echo "$pkg" > "$out/pkg/$name"
      for dir in "$tmp"/res/*/; do
        [ -d "$dir" ] || continue
        base=$(basename "$dir")
        if [[ "$base" =~ -v([0-9]+)$ ]]; then
          [ "${BASH_REMATCH[1]}" -le 29 ] || continue
          base=${base%-v*}
        fi
        case "$base" in *-anydpi) continue ;; *-*dpi) ;; *-*) continue ;; esac
        cp -r "$dir" "$out/res/$name/"
      done
      find "$out/res/$name" -name '*.xml' -exec sed -i -E \
        -e '/<attr name="android:(lStar|fontVariationSettings|ttcIndex|fontProviderSystemFontFamily)"/d' \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
  done
  rm -rf "$out/unpacked" "$out/aar-classes.jar"
  (cd "$out/classes" && jar cf ../aar-classes.jar .)
  cp tools/android-aars.txt "$stamp"
fi

# R.java for the app and for every library package, all with the same ids.
gen=target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
res_args=(-S src/main/res)
pkgs=()
for d in "$out"/res/*/; do
  res_args+=(-S "${d}")
  pkgs+=("$(cat "$out/pkg/$(basename "$d")")")
done
# The project's own packages that read R unqualified.
pkgs+=(app app.ui2 app.renbetec.ui)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
  -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_"
