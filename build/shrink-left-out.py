#!/usr/bin/env python3
"""Dev tool, not part of the build: brings into the build each left-out file that now compiles.

Compiles the files in the build plus those in build/left-out.txt (Kotlin first, then Java, as the build
does), drops from the try every file with an error until the rest compiles, and writes what is still
left out back to build/left-out.txt. The list only shrinks: a file in the build that stops compiling
is reported, not put back on the list (run with --init only to make the first list).
--hold puts new files that don't compile yet on the list, to wait there for what they need.
Needs a build first (mvn -q generate-sources; target/cp.txt from dependency:build-classpath).
"""
import glob, os, re, shutil, subprocess, sys, tempfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src, tgt = os.path.join(base, 'src/main/java'), os.path.join(base, 'target')
listf = os.path.join(base, 'build/left-out.txt')
init = '--init' in sys.argv
left = set(open(listf).read().split()) if os.path.exists(listf) else set()
allf = sorted(f for f in subprocess.run(['git', 'ls-files', '--', '*.java', '*.kt'], capture_output=True, text=True,
                                        cwd=src).stdout.split() if os.path.isfile(os.path.join(src, f)))  # as build/sync-src.sh
dup = re.compile(r'\.\d+\.java$')
trying = [f for f in allf if not dup.search(f)]
stubs = glob.glob(os.path.join(base, 'stubs/src/**/*.java'), recursive=True)
rgen = glob.glob(os.path.join(tgt, 'generated-sources/aapt/**/*.java'), recursive=True)
cp = ':'.join([os.path.join(tgt, 'classes')] + [p for p in open(os.path.join(tgt, 'cp.txt')).read().strip().split(':')
                                               if not p.endswith('.aar')])
m2 = os.path.expanduser('~/.m2/repository/org/jetbrains')
kcp = ':'.join(glob.glob(m2 + '/kotlin/kotlin-compiler-embeddable/2.1.0/*.jar') +
               glob.glob(m2 + '/kotlin/kotlin-stdlib/2.1.0/*[0-9].jar') + glob.glob(m2 + '/kotlin/kotlin-script-runtime/2.1.0/*.jar') +
               glob.glob(m2 + '/kotlin/kotlin-reflect/1.6.10/*.jar') + glob.glob(m2 + '/kotlin/kotlin-daemon-embeddable/2.1.0/*.jar') +
               glob.glob(m2 + '/intellij/deps/trove4j/*/*.jar') + glob.glob(m2 + '/annotations/13.0/*.jar') + glob.glob(m2 + '/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/*4.jar'))
kout, jout = tempfile.mkdtemp(), tempfile.mkdtemp()


def failing(cmd, ext):
    r = subprocess.run(cmd, capture_output=True, text=True, cwd=src)
    out = r.stdout + r.stderr
    bad = set()
    for m in re.finditer(r'^(?:e: (?:file://)?)?(/?[^\s:]+\.' + ext + r'):\d+:(?:\d+:)? (?:error: )?', out, re.M):
        p = m.group(1)
        if p.startswith(src):
            bad.add(os.path.relpath(p, src))
        elif not p.startswith('/'):
            bad.add(p)
    if r.returncode and not bad:
        sys.exit(out[-4000:])
    return bad, out


checked = None  # the set that Kotlin last compiled; javac drops files without rerunning Kotlin each time
while True:
    kts = [f for f in trying if f.endswith('.kt')]
    javas = [f for f in trying if f.endswith('.java')]
    if kts and checked is None:
        shutil.rmtree(kout, ignore_errors=True)  # no classes left from a try that had more files
        bad, out = failing(['java', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-nowarn', '-no-stdlib',
                            '-jvm-target', '17', '-Xnullability-annotations=@android.annotation:warn', '-d', kout, '-cp', cp]
                           + [os.path.join(src, f) for f in kts + javas] + stubs + rgen, 'kt')
        if bad:
            trying = [f for f in trying if f not in bad]
            continue
        checked = set(trying)
    bad, out = failing(['javac', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-proc:none', '-d', jout,
                        '-cp', kout + ':' + cp] + javas + stubs + rgen, 'java')
    if bad:
        trying = [f for f in trying if f not in bad]
        print(f'{len(bad)} files with errors, {len(trying)} still trying', flush=True)
        continue
    if not kts or checked == set(trying):
        break
    checked = None  # Kotlin once more against what is left

root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True, cwd=base).stdout.split()[-1]
first = {os.path.relpath(p, 'src/main/java') for p in subprocess.run(['git', 'ls-tree', '-r', '--name-only', root, 'src/main/java'],
                                                                      capture_output=True, text=True, cwd=base).stdout.split()}
now_left = set(allf) - set(trying)
new_bad = sorted(now_left - first - left)
if new_bad and '--hold' in sys.argv:
    left |= set(new_bad)  # --hold: new files that wait for other gaps go on the list
elif new_bad:
    print('new files that do not compile (not listed; mend them, or --hold them):\n  ' + '\n  '.join(new_bad))
now_left &= first | left  # a new file may wait on the list for what it needs
back = sorted(now_left - left)
if back and not init:
    print('files in the build that no longer compile (mend them; the list only shrinks):\n  ' + '\n  '.join(back))
    sys.exit(1)
open(listf, 'w').write(''.join(f + '\n' for f in sorted(now_left)))
print(f'{len(allf) - len(now_left)} of {len(allf)} files in the build, {len(now_left)} left out')
