#!/usr/bin/env bash
# Developer aid: type-checks src/main/java + stubs with kotlinc (no kapt, no javac), printing errors.
# usage: tools/kcheck.sh [outdir]   (needs /tmp/cp.txt from `mvn dependency:build-classpath -pl app`)
cd "$(dirname "$0")/.."
out=${1:-/tmp/kcheck-out}
rm -rf "$out"; mkdir -p "$out"
K=~/.m2/repository/org/jetbrains/kotlin
kc=$K/kotlin-compiler/1.9.24/kotlin-compiler-1.9.24.jar
kcp=$kc:$K/kotlin-stdlib/1.9.24/kotlin-stdlib-1.9.24.jar:$K/kotlin-script-runtime/1.9.24/kotlin-script-runtime-1.9.24.jar:$K/kotlin-reflect/1.9.24/kotlin-reflect-1.9.24.jar:$(ls ~/.m2/repository/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar | head -1):$(ls ~/.m2/repository/org/jetbrains/annotations/13.0/annotations-13.0.jar)
java -Xmx3g -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 1.8 \
  -Xplugin=app/target/kotlin-plugins/kotlin-parcelize-compiler-maven.jar \
  -cp "$(cat /tmp/cp.txt):$HOME/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar" \
  -d "$out" src/main/java stubs "${R_DIR:-app/target/generated-sources/r}" 2>&1 | grep -E '^(error|exception|e:)|error:' 
