// Stand-in for the host's device model, a tree of named containers.
package cmf.psm.v1.moduleif.dto;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModelContainer {
    private final String name;
    private String value;
    private final Map<String, ModelContainer> children = new LinkedHashMap<>();

    public ModelContainer(String name) { this.name = name; }

    public String getValue() { return value; }

    public ModelContainer getProperty(String name) { return children.computeIfAbsent(name, ModelContainer::new); }

    public ModelContainer addProperty(String name) { return getProperty(name); }

    public ModelContainer addPropertyWithValue(String name, String value) {
        ModelContainer child = getProperty(name);
        child.value = value;
        return child;
    }

    public ModelContainer addContainerWithInstance(String name, String instance) { return getProperty(name + "[" + instance + "]"); }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        print(out, "");
        return out.toString();
    }

    private void print(StringBuilder out, String indent) {
        out.append(indent).append(name).append(value == null ? "" : " = " + value).append('\n');
        for (ModelContainer child : children.values()) { child.print(out, indent + "  "); }
    }
}
