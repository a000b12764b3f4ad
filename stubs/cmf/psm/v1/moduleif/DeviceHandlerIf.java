// Stand-in for the host's device handler; the module calls none of its members.
package cmf.psm.v1.moduleif;

public interface DeviceHandlerIf {
}
