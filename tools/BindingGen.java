/*
 * Generates Java data-binding sources from Android layout XML. main parses every file in
 * RES_DIR/layout and keeps the layouts whose root tag is "layout/NAME_0". For each kept layout,
 * collect gathers the views that have ids, binding and impl render the class bodies, and write
 * adds a header and package line and saves each file under OUT_DIR. The TreeMap orders layouts by
 * name, so the mapper's switch arms and TAGS entries come out in the same order on every run.
 */
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Build step standing in for the Android Gradle plugin's data-binding compiler: for every layout in
 * res/layout whose root carries android:tag="layout/NAME_0" it writes the abstract NameBinding and,
 * unless src already holds it, NameBindingImpl, in the form of the hand-kept Impl files; then the
 * app's DataBinderMapperImpl, androidx.databinding.DataBinderMapperImpl and DataBindingComponent.
 * Usage: java tools/BindingGen.java RES_DIR JAVA_SRC_DIR OUT_DIR
 */
public class BindingGen {
    /**
     * PKG is the package of every generated binding class and also the folder checked under
     * JAVA_SRC_DIR for hand-kept Impl files; R is the qualified R class the generated code
     * references.
     */
    static final String PKG = "flc.ast.databinding", R = "com.jzkj.lcxx.R";

    /** A view with an id: its field name, Java type, binding slot and, for an include, its layout. */
    record V(String field, String type, int slot, String include) {
    }

    public static void main(String[] args) throws Exception {
        // src points at the package folder inside the source tree, for example
        // JAVA_SRC_DIR/flc/ast/databinding; out stays the root, because write adds each package's
        // folders itself.
        Path src = Paths.get(args[1], PKG.replace('.', '/')), out = Paths.get(args[2]);
        Map<String, Element> roots = new TreeMap<>();
        // If RES_DIR/layout is not a directory, listFiles returns null and this loop throws
        // NullPointerException.
        for (File f : new File(args[0], "layout").listFiles()) {
            String name = f.getName().replace(".xml", "");
            // The default factory is not namespace-aware, so getAttribute("android:tag") matches
            // the literal qualified attribute name as written in the XML.
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement();
            // For example, activity_main.xml qualifies only if its root carries
            // android:tag="layout/activity_main_0"; other layouts get no binding and no mapper
            // entry.
            if (("layout/" + name + "_0").equals(root.getAttribute("android:tag"))) {
                roots.put(name, root);
            }
        }
        // cases holds the getDataBinder switch arms and tags holds the static TAGS puts, both
        // filled in layout-name order.
        StringBuilder cases = new StringBuilder(), tags = new StringBuilder();
        for (Map.Entry<String, Element> e : roots.entrySet()) {
            String name = e.getKey(), cls = className(name);
            List<V> views = new ArrayList<>();
            collect(e.getValue(), views);
            // Sorting fixes the order of fields and constructor parameters, while each slot keeps
            // its document-order number, so impl's bindings[slot] casts still match their views.
            views.sort((x, y) -> x.field.compareTo(y.field));
            write(out, PKG, cls + "Binding", binding(cls, views));
            // A hand-kept Impl in the source tree takes precedence, but the abstract Binding is
            // always regenerated and the mapper arm still constructs the Impl by name.
            if (!Files.exists(src.resolve(cls + "BindingImpl.java"))) {
                write(out, PKG, cls + "BindingImpl", impl(name, cls, e.getValue(), views));
            }
            cases.append("            case ").append(R).append(".layout.").append(name).append(": return new ")
                    .append(PKG).append('.').append(cls).append("BindingImpl(component, view);\n");
            tags.append("        TAGS.put(\"layout/").append(name).append("_0\", ").append(R).append(".layout.")
                    .append(name).append(");\n");
        }
        // getLayoutId looks up the root tag in TAGS and returns 0 for a tag it does not know;
        // getDataBinder dispatches on the layout id to the matching Impl constructor.
        write(out, "com.jzkj.lcxx", "DataBinderMapperImpl", "public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {\n"
                + "    private static final java.util.HashMap<String, Integer> TAGS = new java.util.HashMap<>();\n"
                + "    static {\n" + tags + "    }\n\n"
                + "    @Override\n    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {\n"
                + "        switch (layoutId) {\n" + cases + "        }\n        return null;\n    }\n\n"
                + "    @Override\n    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {\n"
                + "        return null;\n    }\n\n"
                + "    @Override\n    public int getLayoutId(String tag) {\n        Integer id = TAGS.get(tag);\n        return id == null ? 0 : id;\n    }\n\n"
                + "    @Override\n    public String convertBrIdToString(int localId) {\n        return localId == 0 ? \"_all\" : null;\n    }\n}\n");
        // This mapper lives in the androidx.databinding package and registers the app mapper with
        // MergedDataBinderMapper through addMapper in its package-private constructor.
        write(out, "androidx.databinding", "DataBinderMapperImpl", "public class DataBinderMapperImpl extends MergedDataBinderMapper {\n"
                + "    DataBinderMapperImpl() {\n        addMapper(new com.jzkj.lcxx.DataBinderMapperImpl());\n    }\n}\n");
        write(out, "androidx.databinding", "DataBindingComponent", "public interface DataBindingComponent {\n}\n");
    }

    /**
     * Splits the layout name on underscores and capitalises each part, so "activity_main" becomes
     * "ActivityMain".
     */
    static String className(String layout) {
        StringBuilder b = new StringBuilder();
        for (String part : layout.split("_")) {
            // An empty part, such as the one produced by a leading or doubled underscore, makes
            // charAt(0) throw StringIndexOutOfBoundsException.
            b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return b.toString();
    }

    /** Views with ids below root, in document order; an include is not entered. */
    static void collect(Element parent, List<V> views) {
        // Only the children of the given element are visited, so the root's own id is never
        // collected; text and comment nodes are skipped just below.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) {
                continue;
            }
            Element el = (Element) n;
            String id = el.getAttribute("android:id"), tag = el.getTagName();
            if (!id.isEmpty()) {
                // The field name is the text after the slash, so "@+id/title" gives "title"; an id
                // with no slash gives indexOf -1 + 1 = 0, and the whole id is used.
                String field = id.substring(id.indexOf('/') + 1), include = null, type;
                if (tag.equals("include")) {
                    // For example, layout="@layout/toolbar" gives the include name "toolbar" and
                    // the field type flc.ast.databinding.ToolbarBinding.
                    include = el.getAttribute("layout").replace("@layout/", "");
                    type = PKG + "." + className(include) + "Binding";
                } else {
                    // A tag that is already qualified is used as written; otherwise the tag name
                    // picks android.view, android.webkit or, for example with TextView,
                    // android.widget.
                    type = tag.contains(".") ? tag : (tag.matches("View|ViewStub|SurfaceView|TextureView") ? "android.view."
                            : tag.equals("WebView") ? "android.webkit." : "android.widget.") + tag;
                }
                // Slots start at 1 because bindings[0] is reserved for the layout root, so the
                // first view with an id gets slot 1.
                views.add(new V(field, type, views.size() + 1, include));
            }
            // Ids inside an include belong to the included layout's own binding, so the recursion
            // stops at the include element.
            if (!tag.equals("include")) {
                collect(el, views);
            }
        }
    }

    /**
     * f, p and a build the fields, the constructor parameters and the assignments in the same
     * sorted order, so each parameter lines up with its field.
     */
    static String binding(String cls, List<V> views) {
        StringBuilder f = new StringBuilder(), p = new StringBuilder(), a = new StringBuilder();
        for (V v : views) {
            f.append("    @NonNull\n    public final ").append(v.type).append(' ').append(v.field).append(";\n\n");
            p.append(", ").append(v.type).append(' ').append(v.field);
            a.append("        this.").append(v.field).append(" = ").append(v.field).append(";\n");
        }
        return "import android.view.View;\n\nimport androidx.annotation.NonNull;\nimport androidx.databinding.ViewDataBinding;\n\n"
                + "public abstract class " + cls + "Binding extends ViewDataBinding {\n" + f
                + "    protected " + cls + "Binding(Object _bindingComponent, View _root, int _localFieldCount" + p + ") {\n"
                + "        super(_bindingComponent, _root, _localFieldCount);\n" + a + "    }\n}\n";
    }

    static String impl(String name, String cls, Element root, List<V> views) {
        StringBuilder ids = new StringBuilder(), inc = new StringBuilder(), args = new StringBuilder(),
                contained = new StringBuilder(), pending = new StringBuilder(), exec = new StringBuilder();
        for (V v : views) {
            // Each cast reads the view's slot from the mapped bindings array, in the same field
            // order as the Binding constructor's parameters.
            args.append("\n            , (").append(v.type).append(") bindings[").append(v.slot).append(']');
            if (v.include == null) {
                // Plain views are registered in sViewsWithIds as id to slot, which tells
                // mapBindings where to store each one.
                ids.append("        sViewsWithIds.put(").append(R).append(".id.").append(v.field).append(", ").append(v.slot).append(");\n");
            } else {
                // Each include is registered against index 0, the root, with its layout name, its
                // slot and its layout id.
                inc.append("        sIncludes.setIncludes(0, new String[] {\"").append(v.include).append("\"}, new int[] {").append(v.slot)
                        .append("}, new int[] {").append(R).append(".layout.").append(v.include).append("});\n");
                // The contained, pending and exec lines make each included binding attached to
                // this binding, counted in hasPendingBindings and executed together with it.
                contained.append("        setContainedBinding(").append(v.field).append(");\n");
                pending.append("        if (").append(v.field).append(".hasPendingBindings()) {\n            return true;\n        }\n");
                exec.append("        executeBindingsOn(").append(v.field).append(");\n");
            }
        }
        // The root is cast to its own tag only when that tag is qualified, and View otherwise;
        // setTag(null) then clears the "layout/NAME_0" tag.
        String rootType = root.getTagName().contains(".") ? root.getTagName() : "android.view.View";
        // sIncludes is null when there are no includes; otherwise, like mapBindings, it is sized
        // views.size() + 1, one entry for the root plus one per slot.
        return "import android.util.SparseIntArray;\nimport android.view.View;\n\n"
                + "import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n\n"
                + "public class " + cls + "BindingImpl extends " + cls + "Binding {\n\n"
                + "    @Nullable\n    public static final IncludedLayouts sIncludes = " + (inc.length() == 0 ? "null;\n" : "new IncludedLayouts(" + (views.size() + 1) + ");\n")
                + "    @Nullable\n    public static final SparseIntArray sViewsWithIds = new SparseIntArray();\n"
                + "    static {\n" + inc + ids + "    }\n\n"
                + "    public " + cls + "BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {\n"
                + "        this(bindingComponent, root, mapBindings(bindingComponent, root, " + (views.size() + 1) + ", sIncludes, sViewsWithIds));\n    }\n"
                + "    private " + cls + "BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {\n"
                + "        super(bindingComponent, root, 0" + args + "\n            );\n"
                + "        ((" + rootType + ") bindings[0]).setTag(null);\n" + contained
                + "        setRootTag(root);\n        invalidateAll();\n    }\n\n"
                + "    @Override\n    public void invalidateAll() {\n        synchronized(this) {\n            mDirtyFlags = 0x1L;\n        }\n        requestRebind();\n    }\n\n"
                + "    @Override\n    public boolean hasPendingBindings() {\n        synchronized(this) {\n            if (mDirtyFlags != 0) {\n                return true;\n            }\n        }\n"
                + pending + "        return false;\n    }\n\n"
                + "    @Override\n    public boolean setVariable(int variableId, @Nullable Object variable) {\n        return true;\n    }\n\n"
                + "    @Override\n    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n        return false;\n    }\n\n"
                + "    @Override\n    public void executeBindings() {\n        synchronized(this) {\n            mDirtyFlags = 0;\n        }\n" + exec + "    }\n"
                + "    // dirty flag\n    public long mDirtyFlags = 0xffffffffffffffffL;\n}\n";
    }

    static void write(Path out, String pkg, String cls, String body) throws Exception {
        // For example, package flc.ast.databinding and class MainBinding resolve to
        // OUT/flc/ast/databinding/MainBinding.java.
        Path f = out.resolve(pkg.replace('.', '/')).resolve(cls + ".java");
        Files.createDirectories(f.getParent());
        // Files.writeString creates the file or truncates an existing one, so each run replaces
        // the output from the previous run.
        Files.writeString(f, "// Generated by tools/BindingGen.java from res/layout.\npackage " + pkg + ";\n\n" + body);
    }
}
