#!/usr/bin/env bash
# AAR and resource steps for a Maven build of an Android app (no Android SDK, no Gradle).
#
#   aar.sh unpack <dir with *.aar> <classes dir> <work dir> [clean]
#       Unzips each AAR into <work dir>/<name>/; unzips its classes.jar and libs/*.jar into <classes dir>
#       (a directory Maven already puts on the class path; "clean" empties it first);
#       rewrites aapt2-only syntax in res/ for aapt.
#   aar.sh aapt <manifest> <app res dir> <app package> <R.java out dir> <resource package out> <work dir>...
#       Runs aapt over the app's res and every res/ under the work dirs, writing R.java for the app package
#       and for each library package with resources (--extra-packages), and the resource package
#       (resources.arsc + binary manifest) that Robolectric loads in binary resources mode.
set -euo pipefail
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
need() { command -v "$1" >/dev/null || { echo "aar.sh: $1 not found ($2)" >&2; exit 1; }; }

cmd=${1:?usage: aar.sh unpack|aapt ...}; shift
case $cmd in
unpack)
  need unzip "apt-get install unzip"
  src=$1 classes=$2 work=$3 clean=${4:-}
  rm -rf "$work"
  [ "$clean" = clean ] && rm -rf "$classes"
  mkdir -p "$work" "$classes"
  n=0
  for aar in "$src"/*.aar; do
    [ -f "$aar" ] || continue
    d=$work/$(basename "$aar" .aar)
    unzip -qqo "$aar" -d "$d"
    n=$((n+1))
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qqo "$j" -d "$classes"; fi
    done
    if [ -d "$d/res" ]; then
      # AARs are built with aapt2, which accepts things aapt (v1) rejects:
      #  - the shorthand <id name="x"/>: write <item type="id" name="x"/>
      #  - a format on a framework attribute in a styleable (<attr format=".." name="android:x"/>): drop it
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      #  - a reference to an id declared further down the same file ("@id/x"): write "@+id/x"
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
  done
  # drop jar manifests and signatures; META-INF/services and META-INF/*.kotlin_module must stay
  rm -f "$classes"/META-INF/MANIFEST.MF "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA
  echo "aar.sh: $n AARs from $src -> $classes"
  ;;
aapt)
  need "$AAPT" "apt-get install aapt android-framework-res"
  [ -f "$FRAMEWORK" ] || { echo "aar.sh: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }
  manifest=$1 appres=$2 pkg=$3 gen=$4 apk=$5; shift 5
  rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$apk")"
  resargs=() pkgs=()
  for work in "$@"; do
    [ -d "$work" ] || continue
    for d in "$work"/*/; do
      d=${d%/}
      [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resargs+=(-S "$d/res")
      # a library's code reads its own R class (<package>.R) when it has resources (non-empty R.txt)
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && [ -s "$d/R.txt" ] && pkgs+=("$p")
    done
  done
  extra=$( (printf '%s\n' "${pkgs[@]}" | sort -u | grep -v -x -F "$pkg" || true) | paste -sd: -)
  assets=()
  [ -d "$(dirname "$manifest")/assets" ] && assets=(-A "$(dirname "$manifest")/assets")
  # -S order is priority: the app first, then the libraries; --auto-add-overlay merges them
  "$AAPT" package -f -m --auto-add-overlay -M "$manifest" -S "$appres" "${resargs[@]}" "${assets[@]}" \
    -I "$FRAMEWORK" -J "$gen" ${extra:+--extra-packages "$extra"} -F "$apk"
  # a library R part that the sources already hold as a class of its own (<pkg>/R$<type>.java) is
  # left out of the generated R, so the two do not clash
  if [ -n "${AAR_SRC:-}" ]; then
    find "$AAR_SRC" -name 'R$*.java' | while IFS= read -r part; do
      rel=${part#"$AAR_SRC"/}; type=$(basename "$part" .java); type=${type#R\$}
      r=$gen/$(dirname "$rel")/R.java
      [ -f "$r" ] && sed -i "/^    public static final class $type {/,/^    }/d" "$r"
    done
  fi
  echo "aar.sh: $apk; R for $pkg ${extra//:/ }"
  ;;
*) echo "aar.sh: unknown command $cmd" >&2; exit 2 ;;
esac
