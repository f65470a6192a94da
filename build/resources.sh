#!/usr/bin/env bash
# Unpacks the AARs copied to target/aar: their classes go onto the class path (target/classes, or
# target/test-classes for test-scoped ones), their resources are compiled with the app's by Debian's aapt
# into R (target/generated-sources/r) and target/resources.ap_,
# which also carries src/main/assets.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aar-unpacked"
TEST_AARS="androidx.test.monitor"
# Built against the old Android support library: their classes and layouts are pointed at AndroidX.
SUPPORT_AARS="com.afollestad.material-dialogs.core me.zhanghai.android.materialprogressbar.library"
res_args=()
packages=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-unpacked/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    case " $SUPPORT_AARS " in *" $name "*)
      java build/Jetify.java "$dir/classes.jar" "$dir/classes-androidx.jar"
      mv "$dir/classes-androidx.jar" "$dir/classes.jar"
      { grep -rl 'android\.support\.v7\.widget\.' "$dir/res" || true; } | xargs -r sed -i \
        -e 's/android\.support\.v7\.widget\.RecyclerView/androidx.recyclerview.widget.RecyclerView/g' \
        -e 's/android\.support\.v7\.widget\./androidx.appcompat.widget./g';;
    esac
  fi
  out="$T/classes"
  case " $TEST_AARS " in *" $name "*) out="$T/test-classes";; esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/*'
  case " $TEST_AARS " in *" $name "*) continue;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  ${extra:+--extra-packages "$extra"}
