// Stand-in for the host's value of one SNMP variable, as text.
package cmf.psm.v1.moduleif.dto;

public class MibVariable {
    private final String value;

    public MibVariable(String value) { this.value = value; }

    public String getValue() { return value; }
    // A walk gives an enumeration by its label.
    public String getEnumStrValue() { return value; }
}
