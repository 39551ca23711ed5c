#!/bin/sh
# Run by exec-maven-plugin in generate-sources, from the project folder:
#   sh android-res.sh <build dir> <class path holding jetifier-processor>
# maven-dependency-plugin has already copied the AARs to <build dir>/aar/<scope>/.
#  1. unzip each AAR; Jetifier rewrites android.support.* to androidx.* in those that still use the
#     support library (what Gradle does with android.enableJetifier=true);
#  2. classes.jar and libs/*.jar go into target/classes (test-scope AARs: target/test-classes),
#     which are on javac's and surefire's class paths;
#  3. one aapt run over the app's res/ and every AAR's res/ writes R.java for the app (final ids)
#     and for each library package (same ids), and the binary resources.ap_ (with assets);
#  4. tools/BindingGen.java writes the data-binding classes;
#  5. com/android/tools/test_config.properties tells Robolectric where the manifest and .ap_ are.
set -eu
B=$1 JETIFIER_CP=$2
FW=/usr/share/android-framework-res/framework-res.apk
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

JETIFY=
for f in "$B"/aar/*/*.aar; do
  d=${f%.aar}
  rm -rf "$d" && unzip -qo "$f" -d "$d"
  case $(pkg "$d/AndroidManifest.xml") in androidx.*) continue ;; esac
  if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -aq 'android/support/'; then
    JETIFY="$JETIFY $f $B/jetified/${f##*/}"
  fi
done
if [ -n "$JETIFY" ]; then
  mkdir -p "$B/jetified"
  cat > "$B/jetified/Jetify.java" <<'JAVA'
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.*;
import java.io.File;
import java.util.*;
public class Jetify {
  @SuppressWarnings("deprecation")
  public static void main(String[] a) {
    Set<FileMapping> files = new HashSet<>();
    for (int i = 0; i < a.length; i += 2) files.add(new FileMapping(new File(a[i]), new File(a[i + 1])));
    Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
        false, false, true, false, true, null).transform2(files, true, false);
  }
}
JAVA
  java -cp "$JETIFIER_CP" "$B/jetified/Jetify.java" $JETIFY
  set -- $JETIFY
  while [ $# -gt 0 ]; do rm -rf "${1%.aar}" && unzip -qo "$2" -d "${1%.aar}"; shift 2; done
fi

RES= PKGS= ASSETS=
[ -d src/main/assets ] && ASSETS="-A src/main/assets"
for d in "$B"/aar/*/*/; do
  d=${d%/} out=$B/classes
  case $d in "$B"/aar/test/*) out=$B/test-classes ;; esac
  mkdir -p "$out"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
  if [ "$out" != "$B/classes" ]; then continue; fi
  if [ -d "$d/res" ]; then
    # aapt2-only syntax that aapt (v1) rejects: <id name=".."/>, and a format on a reference to an android: attr
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's/<id name="/<item type="id" name="/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    RES="$RES -S $d/res"
  fi
  if [ -d "$d/assets" ]; then ASSETS="$ASSETS -A $d/assets"; fi
  # a library whose R.txt is not empty has compiled code that reads its own R class
  if [ -s "$d/R.txt" ]; then PKGS="$PKGS:$(pkg "$d/AndroidManifest.xml")"; fi
done

# aapt (v1) wants an @id/x that a layout uses before its @+id/x: declare every id in an extra values file
mkdir -p "$B/generated-sources/r" "$B/ids/values"
{ echo '<resources>'
  grep -rhoE '@\+id/\w+' src/main/res "$B"/aar/*/*/res | sort -u | sed 's|@+id/\(.*\)|<item type="id" name="\1"/>|'
  echo '</resources>'; } > "$B/ids/values/ids.xml"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES -S "$B/ids" \
  $ASSETS -I "$FW" --extra-packages "${PKGS#:}" -J "$B/generated-sources/r" -F "$B/resources.ap_"

# data-binding classes from the layouts (no Android Gradle plugin here)
java tools/BindingGen.java src/main/res src/main/java "$B/generated-sources/r"

mkdir -p "$B/test-classes/com/android/tools"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$B" && pwd)/resources.ap_
android_custom_package=$(pkg src/main/AndroidManifest.xml)
PROPS
