// Stand-in for the host's parameters of an IP-parameter action.
package cmf.psm.v1.moduleif.dto;

public class ActionParamsIpParams extends ActionParamsBase {
    public enum Command { GetIpParams, SetIpParams }

    private final Command command;
    private final String ipAddress, netMask, gatewayIpAddress;

    public ActionParamsIpParams(Command command, String ipAddress, String netMask, String gatewayIpAddress) {
        this.command = command;
        this.ipAddress = ipAddress;
        this.netMask = netMask;
        this.gatewayIpAddress = gatewayIpAddress;
    }

    public Command getCommand() { return command; }
    public String getIpAddress() { return ipAddress; }
    public String getNetMask() { return netMask; }
    public String getGatewayIpAddress() { return gatewayIpAddress; }
}
