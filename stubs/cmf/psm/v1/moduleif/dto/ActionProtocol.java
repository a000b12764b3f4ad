// Stand-in for the host's list of protocols an action can use.
package cmf.psm.v1.moduleif.dto;

public enum ActionProtocol { SNMP }
