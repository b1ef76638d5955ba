// Does what AGP's android.enableJetifier does to a library built on the old support library:
// rewrites android.support.* to androidx.* in its classes, res and manifest
// (jetifier-processor 1.0.0-beta10, default mapping; pom.xml executions copy-jetifier + jetify).
// usage: java -cp "target/jetifier/*" build/Jetify.java IN.aar OUT.aar
// The result is kept next to IN as IN.jetified, stamped with IN's time, and redone only when
// IN's time differs (android-prep.sh deletes OUT at the end of every build).
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

public class Jetify {
    @SuppressWarnings("deprecation") // createProcessor3: the call jetifier-standalone 1.0.0-beta10 makes
    public static void main(String[] args) throws Exception {
        File in = new File(args[0]), out = new File(args[1]);
        File done = new File(args[0] + ".jetified");
        if (!done.isFile() || done.lastModified() != in.lastModified()) {
            File tmp = new File(done.getPath() + ".tmp.aar");
            tmp.delete();
            Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
                    .transform2(Set.of(new FileMapping(in, tmp)), true, false);
            tmp.setLastModified(in.lastModified());
            Files.move(tmp.toPath(), done.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("jetified " + in.getName());
        }
        out.getAbsoluteFile().getParentFile().mkdirs();
        Files.copy(done.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
