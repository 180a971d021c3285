/*
 * Makes Robolectric's DexFile list the classes under com.alibaba.android.arouter.routes found on
 * the test class path, so route lookup works without a real dex. Each directory or jar holding
 * that package is read, and names are gathered in a sorted set.
 */
package com.weldedex.drive;
import dalvik.system.DexFile;
import java.io.File;
import java.net.URL;
import java.util.*;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Lists the route classes on the class path, as Android's dex would. */
@Implements(DexFile.class)
public class ShadowDexFile {
  /**
   * The file name is ignored; entries() builds its list from the class loader.
   */
  @Implementation protected void __constructor__(String fileName) {}
  @Implementation protected Enumeration<String> entries() throws Exception {
    Set<String> names = new TreeSet<>();
    String pkg = "com/alibaba/android/arouter/routes";
    Enumeration<URL> urls = ShadowDexFile.class.getClassLoader().getResources(pkg);
    while (urls.hasMoreElements()) {
      URL u = urls.nextElement();
      if (u.getProtocol().equals("file")) {
        for (String f : new File(u.toURI()).list()) if (f.endsWith(".class")) names.add(pkg.replace('/', '.') + "." + f.replace(".class", ""));
      } else if (u.getProtocol().equals("jar")) {
        // A jar URL path reads "file:/x.jar!/entry", so dropping the first five characters and
        // everything from '!' leaves the jar's path.
        String path = u.getPath(); path = path.substring(5, path.indexOf('!'));
        try (JarFile j = new JarFile(path)) { j.stream().map(e -> e.getName()).filter(n -> n.startsWith(pkg + "/") && n.endsWith(".class")).forEach(n -> names.add(n.replace(".class", "").replace('/', '.'))); }
      }
    }
    return Collections.enumeration(names);
  }
  @Implementation protected void close() {}
}
