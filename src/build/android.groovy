/*
 * Android glue for a plain Maven build, run by gmavenplus-plugin in generate-sources
 * (the mojo resolves test-scope dependencies before it runs, so project.artifacts is complete).
 *
 *  1. every resolved dependency of type "aar" is unzipped to target/aar/<groupId>/<artifactId>-<version>/
 *     and the Maven artifact itself is re-pointed at that AAR's classes.jar and marked "added to class path":
 *     from then on compile (javac, kotlinc) and test (surefire) class paths contain the AAR classes.
 *     Jars under an AAR's libs/ are merged with classes.jar into one jar.
 *  2. the res/ folders of the compile/runtime-scope AARs are sanitised for Debian's aapt v1 (API 29 framework):
 *     folders whose version qualifier is above the framework's API level are dropped, and references to
 *     android: attributes/resources that framework-res.apk does not make public are removed.
 *  3. aapt package generates R.java for the app package and the resource table (R.txt); R classes for every
 *     AAR package with resources are generated from the AAR's R.txt and that table (like AGP does), all into
 *     target/generated-sources/aapt (added as a compile source root); plus the binary resources .ap_.
 *  4. com/android/tools/test_config.properties is written into target/generated-test-resources/android
 *     (added as a test resource folder) so Robolectric uses the aapt-built binary resources.
 */
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.regex.Pattern
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource

long t0 = System.currentTimeMillis()
def prop = { String k, String d -> (project.properties[k] ?: session.userProperties[k] ?: d) as String }
File basedir = project.basedir
File target = new File(project.build.directory)
String aapt = prop('android.aapt', 'aapt')
File frameworkApk = new File(prop('android.framework.apk', '/usr/share/android-framework-res/framework-res.apk'))
int frameworkApi = prop('android.framework.api', '29') as int
File manifest = new File(basedir, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(basedir, prop('android.res', 'src/main/res'))
File appAssets = new File(basedir, prop('android.assets', 'src/main/assets'))
File aarRoot = new File(target, 'aar')
File rOut = new File(target, 'generated-sources/aapt')
File androidOut = new File(target, 'android')
File apOut = new File(androidOut, 'resources.ap_')
File testCfgRoot = new File(target, 'generated-test-resources/android')

// ---------------------------------------------------------------- 0. the compiled sources
// src/main/java holds every first-commit file; the pom's compiler <excludes> name the ones that don't compile yet.
// javac would still pull an excluded file in through its source path, and kotlinc has no excludes at all, so both
// compile target/compiled-sources: links to the files of src/main/java that the list leaves in. stubs/ is a second root.
File javaRoot = new File(project.build.sourceDirectory)
File compiledRoot = new File(target, 'compiled-sources')
def compilerPlugin = project.build.plugins.find { it.artifactId == 'maven-compiler-plugin' }
Set<String> leftOut = new TreeSet<String>()
([compilerPlugin?.configuration] + (compilerPlugin?.executions?.collect { it.configuration } ?: [])).findAll { it != null }.each { cfg ->
    cfg.getChild('excludes')?.children?.each { leftOut << it.value.trim() }
}
compiledRoot.deleteDir()
int linked = 0
javaRoot.eachFileRecurse { File f ->
    if (f.directory) return
    String rel = javaRoot.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/' as char)
    if (leftOut.contains(rel)) return
    File link = new File(compiledRoot, rel); link.parentFile.mkdirs()
    Files.createSymbolicLink(link.toPath(), f.toPath().toAbsolutePath()); linked++
}
project.compileSourceRoots.remove(javaRoot.path)
project.addCompileSourceRoot(compiledRoot.path)
project.addCompileSourceRoot(new File(basedir, 'stubs').path)
log.info("android: ${linked} files of src/main/java compiled, ${leftOut.size()} left out (the compiler plugin's <excludes>)")

// ---------------------------------------------------------------- 1. unpack AARs, fix class path
def classpathHandler = { String type ->
    def h = new DefaultArtifactHandler(type)
    h.extension = 'jar'
    h.language = 'java'
    h.addedToClasspath = true
    h
}
def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            File out = new File(dir, e.name)
            if (!out.canonicalPath.startsWith(dir.canonicalPath + File.separator)) return  // zip-slip guard
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> Files.copy(ins, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
        }
    }
}

def libs = []   // [artifact, dir, package, scope] of AARs, in Maven's resolution order
int extraJars = 0
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File aarFile = a.file
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    File marker = new File(dir, '.unpacked')
    if (aarFile.name.endsWith('.aar')) {
        if (!marker.exists() || marker.lastModified() < aarFile.lastModified()) {
            dir.deleteDir(); dir.mkdirs()
            unzip(aarFile, dir)
            marker.text = aarFile.absolutePath
        }
    } else if (!marker.exists()) {
        throw new IllegalStateException("AAR ${a} has file ${aarFile} and no unpacked copy")
    }
    File classes = new File(dir, 'classes.jar')
    def libJars = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort() ?: []
    if (libJars) {
        // one file per artifact: classes.jar + libs/*.jar merged (extra artifacts added to project.artifacts
        // would not survive: Maven resets that set before every mojo, only the resolved artifacts persist)
        File merged = new File(dir, 'classes-and-libs.jar')
        if (!merged.exists() || merged.lastModified() < marker.lastModified()) {
            def seen = new HashSet<String>()
            new java.util.zip.ZipOutputStream(merged.newOutputStream()).withCloseable { zos ->
                ([classes] + libJars).each { File j ->
                    new ZipFile(j).withCloseable { zf ->
                        zf.entries().each { e ->
                            if (e.directory || !seen.add(e.name)) return
                            zos.putNextEntry(new java.util.zip.ZipEntry(e.name))
                            zf.getInputStream(e).withCloseable { it.transferTo(zos) }
                            zos.closeEntry()
                        }
                    }
                }
            }
        }
        classes = merged
        extraJars += libJars.size()
    }
    // re-point the resolved artifact itself: this object is what every later mojo's class path is built from
    a.file = classes
    a.artifactHandler = classpathHandler('aar')
    String pkg = null
    File m = new File(dir, 'AndroidManifest.xml')
    if (m.exists()) pkg = (m.getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
    libs << [artifact: a, dir: dir, pkg: pkg, scope: a.scope]
}
log.info("android: ${libs.size()} AARs on the class path (classes.jar" + (extraJars ? ", ${extraJars} libs/*.jar merged in)" : ')'))

// ---------------------------------------------------------------- 2. sanitise AAR resources for aapt v1
if (!frameworkApk.isFile()) throw new IllegalStateException("${frameworkApk} not found: apt-get install aapt android-framework-res")
try { [aapt, 'version'].execute().waitFor() } catch (IOException e) {
    throw new IllegalStateException("cannot run '${aapt}' (${e.message}): apt-get install aapt android-framework-res, or -Dandroid.aapt=/path/to/aapt")
}
// public resources of the framework aapt compiles against, as "type/name"
File fwCache = new File(androidOut, "framework-public-v2-${frameworkApk.length()}.txt")
Set<String> fwPublic
if (fwCache.exists()) {
    fwPublic = fwCache.readLines() as Set
} else {
    androidOut.mkdirs()
    def p = [aapt, 'dump', 'resources', frameworkApk.path].execute()
    def sb = new StringBuilder(); p.consumeProcessOutput(sb, new StringBuilder()); p.waitFor()
    fwPublic = new LinkedHashSet<String>()
    // SPEC_PUBLIC is bit 0x40000000 of the flags (other bits are configuration-change flags)
    (sb =~ /spec resource 0x[0-9a-f]+ android:([\w.]+\/[\w.]+): flags=(0x[0-9a-f]+)/).each { if ((Long.decode(it[2]) & 0x40000000L) != 0) fwPublic << it[1] }
    fwCache.text = fwPublic.join('\n')
}
if (fwPublic.size() < 1000) throw new IllegalStateException("could not read public resources of ${frameworkApk}")

Pattern qualV = Pattern.compile(/-v(\d+)$/)
// @android:type/name, ?android:attr/name, ?android:name
Pattern refPat = Pattern.compile(/[@?]android:(?:(\w+)\/)?([\w.]+)/)
def refOk = { String v ->
    def m = refPat.matcher(v)
    while (m.find()) {
        String type = m.group(1) ?: 'attr'
        if (v.charAt(m.start()) == '?' && m.group(1) == null) type = 'attr'
        if (!fwPublic.contains(type + '/' + m.group(2))) return false   // String, not GString: Set.contains(GString) is always false
    }
    true
}
def attrOk = { String name -> !name.startsWith('android:') || fwPublic.contains('attr/' + name.substring(8)) }
def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
def tf = TransformerFactory.newInstance()
String ANDROID_NS = 'http://schemas.android.com/apk/res/android'

def sanitizeValues   // returns the number of fixes
sanitizeValues = { org.w3c.dom.Element el ->
    int n = 0
    def kids = []
    for (def c = el.firstChild; c != null; c = c.nextSibling) if (c instanceof org.w3c.dom.Element) kids << c
    kids.each { org.w3c.dom.Element k ->
        String name = k.getAttribute('name')
        boolean drop = false
        if ((k.tagName == 'attr' || k.tagName == 'item') && name.startsWith('android:') && !attrOk(name)) drop = true
        if (!drop && k.tagName != 'declare-styleable' && k.tagName != 'style' && !k.getElementsByTagName('*').length && !refOk(k.textContent)) drop = true
        if (!drop && k.hasAttribute('parent') && !refOk(k.getAttribute('parent'))) drop = true
        if (drop) { el.removeChild(k); n++; return }
        if (k.tagName == 'id' && el.tagName == 'resources') {
            // aapt v1: "Found tag id where item is expected"
            def item = k.ownerDocument.createElement('item')
            item.setAttribute('type', 'id'); item.setAttribute('name', name)
            el.replaceChild(item, k); n++; return
        }
        if (k.tagName == 'attr' && name.startsWith('android:') && el.tagName == 'declare-styleable'
                && (k.hasAttribute('format') || k.getElementsByTagName('*').length)) {
            // aapt v1: 'Attribute "android:translationX" has already been defined' (re-declared format)
            k.removeAttribute('format')
            while (k.firstChild != null) k.removeChild(k.firstChild)
            n++; return
        }
        n += sanitizeValues(k)
    }
    n
}
def sanitizeOther
sanitizeOther = { org.w3c.dom.Element el ->
    int n = 0
    def attrs = el.attributes
    for (int i = attrs.length - 1; i >= 0; i--) {
        def at = attrs.item(i)
        boolean bad = (at.namespaceURI == ANDROID_NS && !fwPublic.contains('attr/' + at.localName)) || !refOk(at.value)
        if (bad) { el.removeAttributeNode(at); n++ }
    }
    for (def c = el.firstChild; c != null; c = c.nextSibling) if (c instanceof org.w3c.dom.Element) n += sanitizeOther(c)
    n
}

def resDirs = []      // sanitised res folders, in -S order (after the app's)
def report = new StringBuilder()
libs.findAll { it.scope in ['compile', 'runtime', 'provided', 'system'] }.each { lib ->
    File res = new File(lib.dir, 'res')
    File done = new File(lib.dir, ".sanitized-v5-api${frameworkApi}")
    if (res.isDirectory() && res.list().length > 0) {
        if (!done.exists()) {
            def log2 = new StringBuilder()
            // aapt2-only <macro> (material >= 1.6): expand @macro/x references textually, then drop the <macro> elements
            def macros = [:]
            res.listFiles().findAll { it.name == 'values' || it.name.startsWith('values-') }.each { vd ->
                vd.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
                    (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
                }
            }
            if (macros) {
                def expand
                expand = { String s, int depth -> depth > 10 ? s : s.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros.containsKey(n) ? expand(macros[n], depth + 1) : all } }
                int files = 0
                res.eachFileRecurse { File f ->
                    if (!f.name.endsWith('.xml')) return
                    String t = f.getText('UTF-8')
                    if (!t.contains('<macro') && !t.contains('@macro/')) return
                    t = t.replaceAll(/(?s)\s*<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
                    f.setText(expand(t, 0), 'UTF-8'); files++
                }
                log2 << "  expanded ${macros.size()} <macro> definitions in ${files} files\n"
            }
            res.listFiles().sort().each { File typeDir ->
                def mv = qualV.matcher(typeDir.name)
                if (mv.find() && (mv.group(1) as int) > frameworkApi) {
                    log2 << "  dropped ${typeDir.name}/ (${typeDir.list().length} files)\n"
                    typeDir.deleteDir(); return
                }
                boolean values = typeDir.name == 'values' || typeDir.name.startsWith('values-')
                typeDir.listFiles().findAll { it.name.endsWith('.xml') }.each { File f ->
                    String text = f.getText('UTF-8')
                    if (values && text.contains('%</dimen>')) {
                        // aapt v1: "Fraction types not allowed" in <dimen>; the <item type="dimen"> form is accepted
                        text = text.replaceAll(/<dimen name="([^"]+)">\s*(-?[\d.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
                        f.setText(text, 'UTF-8'); log2 << "  ${typeDir.name}/${f.name}: <dimen>N%</dimen> -> <item type=\"dimen\">\n"
                    }
                    if (!values && text.contains('"@id/')) {
                        // aapt v1 resolves ids in document order: a forward "@id/x" (defined later by "@+id/x") fails
                        text = text.replace('"@id/', '"@+id/'); f.setText(text, 'UTF-8')
                    }
                    if (!text.contains('android:') && !(values && text.contains('<id '))) return
                    // cheap pre-check: only parse files that mention something unknown
                    boolean suspicious = values && (text.contains('<id ') || (text =~ /<attr[^>]*name="android:[^"]*"[^>]*format=|<attr[^>]*format="[^"]*"[^>]*name="android:/).find())
                    def m = refPat.matcher(text)
                    while (!suspicious && m.find()) if (!refOk(m.group())) suspicious = true
                    if (!suspicious) {
                        def am = (text =~ /(?:name="|\s)android:(\w+)/)
                        while (!suspicious && am.find()) if (!fwPublic.contains('attr/' + am.group(1))) suspicious = true
                    }
                    if (!suspicious) return
                    def doc = dbf.newDocumentBuilder().parse(f)
                    int n = values ? sanitizeValues(doc.documentElement) : sanitizeOther(doc.documentElement)
                    if (n > 0) {
                        def t = tf.newTransformer(); t.setOutputProperty(OutputKeys.ENCODING, 'UTF-8')
                        f.withOutputStream { os -> t.transform(new DOMSource(doc), new StreamResult(os)) }
                        log2 << "  ${typeDir.name}/${f.name}: ${n} fixes (unknown android: refs removed, <id> -> <item type=id>, android:attr formats dropped)\n"
                    }
                }
            }
            done.text = log2.toString()
        }
        if (done.text) report << "${lib.artifact.id}:\n" << done.text
        resDirs << res
    }
    File rtxt = new File(lib.dir, 'R.txt')
    if (lib.pkg && rtxt.exists() && rtxt.length() > 0) lib.rtxt = rtxt
}
File reportFile = new File(androidOut, 'aar-res-sanitize-report.txt'); androidOut.mkdirs(); reportFile.text = report.toString()

// Library R classes, the way the Android Gradle plugin makes them: for every AAR package, only the symbols of
// that AAR's R.txt, with the ids aapt gave the app (target/android/R.txt). aapt's own --extra-packages would
// copy the app's whole R into every package (~80 MB of Java here) and its styleables would lack the children
// whose android: attribute is newer than the framework aapt knows (e.g. ColorStateListItem_android_lStar ->
// NoSuchFieldError at run time). Such children keep the real framework id from the AAR's R.txt, which the
// Robolectric SDK (35) knows; styleable arrays are re-sorted by id, as the framework requires.
def generateLibraryR = { List libsWithR, File appRtxt, File outDir ->
    def values = [:]           // "type/name" -> "0x7f..."
    appRtxt.eachLine { line ->
        def parts = line.split(' ', 4)
        if (parts.length == 4 && parts[0] == 'int' && parts[1] != 'styleable') values[parts[1] + '/' + parts[2]] = parts[3]
    }
    def byPkg = new LinkedHashMap<String, List>()
    libsWithR.each { byPkg.computeIfAbsent(it.pkg) { [] } << it.rtxt }
    int missing = 0, classes = 0
    def missingNames = new TreeSet<String>()
    byPkg.each { String pkg, List rtxts ->
        def types = new TreeMap<String, TreeMap<String, String>>()     // type -> name -> java initializer
        rtxts.each { File rtxt ->
            String curStyleable = null; List<String> curArray = null; def children = []
            def flush = {
                if (curStyleable == null) return
                // children: [name, oldIndex] -> [name, id]
                def resolved = children.collect { c ->
                    String child = c[0]; int idx = c[1] as int
                    long fw = idx < curArray.size() ? Long.decode(curArray[idx].trim()) : 0L
                    long id
                    if (fw != 0 && (fw >>> 24) == 0x01) id = fw                      // framework attr: real id
                    else {
                        String v = values['attr/' + child]
                        if (v == null) { missing++; missingNames << "${pkg} styleable ${curStyleable}_${child}".toString(); id = 0 } else id = Long.decode(v)
                    }
                    [child, id]
                }.sort { a, b -> a[1] <=> b[1] }
                def st = types.computeIfAbsent('styleable') { new TreeMap() }
                st[curStyleable] = '{ ' + resolved.collect { String.format('0x%08x', it[1]) }.join(', ') + ' }'
                resolved.eachWithIndex { r, i -> st[curStyleable + '_' + r[0]] = i as String }
                curStyleable = null; children = []
            }
            rtxt.eachLine { line ->
                if (line.startsWith('int[] styleable ')) {
                    flush()
                    curStyleable = line.substring(16, line.indexOf(' ', 16))
                    String body = line.substring(line.indexOf('{') + 1, line.lastIndexOf('}')).trim()
                    curArray = body ? body.split(',') as List : []
                } else if (line.startsWith('int styleable ')) {
                    def parts = line.split(' ')
                    if (curStyleable != null && parts[2].startsWith(curStyleable + '_')) children << [parts[2].substring(curStyleable.length() + 1), parts[3]]
                } else if (line.startsWith('int ')) {
                    flush()
                    def parts = line.split(' ')
                    String v = values[parts[1] + '/' + parts[2]]
                    if (v == null) { missing++; missingNames << "${pkg} ${parts[1]} ${parts[2]}".toString(); v = '0' }
                    types.computeIfAbsent(parts[1]) { new TreeMap() }[parts[2]] = v
                }
            }
            flush()
        }
        def sb = new StringBuilder("/* generated from the R.txt of the AAR(s) of package ${pkg} */\npackage ${pkg};\n\npublic final class R {\n")
        types.each { String type, Map m ->
            sb << "  public static final class ${type} {\n"
            m.each { String n, String v -> sb << (v.startsWith('{') ? "    public static final int[] ${n} = ${v};\n" : "    public static final int ${n} = ${v};\n") }
            sb << '  }\n'
        }
        sb << '}\n'
        File f = new File(outDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.setText(sb.toString(), 'UTF-8')
        classes++
    }
    new File(appRtxt.parentFile, 'r-missing-symbols.txt').text = missingNames.join('\n')
    log.info("android: generated ${classes} library R classes from AAR R.txt files" + (missing ? " (${missing} symbols not in the app's resource table, set to 0: target/android/r-missing-symbols.txt)" : ''))
}

// ---------------------------------------------------------------- 3. aapt
String appPkg = (manifest.getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
// aapt v1 predates the "navigation" resource type ("invalid resource directory name"): stage the app's res/
// with navigation*/ folders moved to xml*/ and @navigation/ references rewritten to @xml/; R.navigation is
// added back to the app's R.java below. NavInflater only needs an XML resource, whatever its type.
File stagedRes = new File(androidOut, 'app-res')
def navNames = new TreeSet<String>()
if (appRes.exists()) {
    stagedRes.deleteDir()
    appRes.eachFileRecurse { File f ->
        if (f.directory) return
        String rel = appRes.toPath().relativize(f.toPath()).toString()
        String typeDir = rel.contains(File.separator) ? rel.substring(0, rel.indexOf(File.separator)) : ''
        if (typeDir == 'navigation' || typeDir.startsWith('navigation-')) {
            rel = 'xml' + rel.substring('navigation'.length())
            navNames << f.name.replaceFirst(/\.xml$/, '')
        }
        File out = new File(stagedRes, rel); out.parentFile.mkdirs()
        if (f.name.endsWith('.xml')) {
            String t = f.getText('UTF-8').replace('@navigation/', '@xml/')
            if (!(typeDir == 'values' || typeDir.startsWith('values-'))) t = t.replace('"@id/', '"@+id/')
            out.setText(t, 'UTF-8')
        }
        else Files.copy(f.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING)
    }
}
def inputs = [manifest] + resDirs + (appRes.exists() ? [appRes] : [])
long newest = inputs.collect { File f -> f.isDirectory() ? (Files.walk(f.toPath()).withCloseable { s -> s.mapToLong { it.toFile().lastModified() }.max().orElse(0L) }) : f.lastModified() }.max()
File stamp = new File(androidOut, 'aapt.args')
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay',
           '-M', manifest.path, '-I', frameworkApk.path]
if (appRes.exists()) cmd += ['-S', stagedRes.path]
resDirs.each { cmd += ['-S', it.path] }
if (appAssets.exists()) cmd += ['-A', appAssets.path]
cmd += ['-J', rOut.path, '--output-text-symbols', androidOut.path, '-F', apOut.path]
if (!apOut.exists() || !rOut.exists() || apOut.lastModified() < newest || !stamp.exists() || stamp.text != cmd.join('\n')) {
    rOut.deleteDir(); rOut.mkdirs()
    log.info("android: aapt package: app + ${resDirs.size()} AAR res folders")
    long ta = System.currentTimeMillis()
    def p = cmd.execute()
    def out = new StringBuilder(), err = new StringBuilder()
    p.consumeProcessOutput(out, err)
    int rc = p.waitFor()
    new File(androidOut, 'aapt.log').text = out.toString() + err.toString()
    if (rc != 0) {
        String e = err.toString()
        log.error(e.length() > 20000 ? e.substring(0, 20000) + '\n...(see target/android/aapt.log)' : e)
        throw new IllegalStateException("aapt failed with exit code ${rc}; command in target/android/aapt.args")
    }
    if (appPkg) {   // the decompiled code names the id class R.ViewIds in places: the same ids under that name
        File rJava = new File(rOut, appPkg.replace('.', '/') + '/R.java')
        String src = rJava.getText('UTF-8')
        def idClass = (src =~ /(?s)    public static final class id \{.*?\n    \}\n/)
        if (idClass.find()) {
            int end = src.lastIndexOf('}')
            rJava.setText(src.substring(0, end) + idClass.group().replace('class id {', 'class ViewIds {') + src.substring(end), 'UTF-8')
        }
    }
    if (navNames) {   // R.navigation.<graph> = the id aapt gave xml/<graph>
        File rJava = new File(rOut, appPkg.replace('.', '/') + '/R.java')
        String src = rJava.getText('UTF-8')
        def fields = navNames.collect { n ->
            // the first match after "class xml" is the right one
            int xmlAt = src.indexOf('public static final class xml ')
            def mm = Pattern.compile('public static final int ' + Pattern.quote(n) + '=(0x[0-9a-f]+);').matcher(src)
            if (xmlAt < 0 || !mm.find(xmlAt)) throw new IllegalStateException("no R.xml.${n} in ${rJava}")
            "        public static final int ${n}=${mm.group(1)};"
        }
        int end = src.lastIndexOf('}')
        rJava.setText(src.substring(0, end) + "    public static final class navigation {\n" + fields.join('\n') + "\n    }\n" + src.substring(end), 'UTF-8')
    }
    log.info("android: aapt took ${System.currentTimeMillis() - ta} ms")
    generateLibraryR(libs.findAll { it.rtxt && it.pkg != appPkg }, new File(androidOut, 'R.txt'), rOut)
    stamp.text = cmd.join('\n')
} else {
    log.info('android: resources up to date')
}
project.addCompileSourceRoot(rOut.path)

// ---------------------------------------------------------------- 4. Robolectric test_config.properties
File cfg = new File(testCfgRoot, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def cfgText = new StringBuilder()
cfgText << "android_merged_manifest=${manifest.absolutePath}\n"
cfgText << "android_resource_apk=${apOut.absolutePath}\n"
cfgText << "android_custom_package=${appPkg}\n"
if (appAssets.exists()) cfgText << "android_merged_assets=${appAssets.absolutePath}\n"
if (!cfg.exists() || cfg.text != cfgText.toString()) cfg.text = cfgText.toString()
def r = new Resource(); r.directory = testCfgRoot.path
project.addTestResource(r)

log.info("android: done in ${System.currentTimeMillis() - t0} ms")
