// Stand-in for the host's result of an IP-parameter action.
package cmf.psm.v1.moduleif.dto;

public class ActionRetValsIpParams extends ActionRetValsBase {
    private String ipAddress, netMask, gatewayIpAddress, stationName, productName, vendorName, macAddress;
    private boolean writable, errorIpAddress, errorNetMask, errorStationName, errorGatewayIpAddress;

    public String getIpAddress() { return ipAddress; }
    public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }
    public String getNetMask() { return netMask; }
    public void setNetMask(String netMask) { this.netMask = netMask; }
    public String getGatewayIpAddress() { return gatewayIpAddress; }
    public void setGatewayIpAddress(String gatewayIpAddress) { this.gatewayIpAddress = gatewayIpAddress; }
    public void setStationName(String stationName) { this.stationName = stationName; }
    public void setProductName(String productName) { this.productName = productName; }
    public void setVendorName(String vendorName) { this.vendorName = vendorName; }
    public void setMacAddress(String macAddress) { this.macAddress = macAddress; }
    public void setWritabe(boolean writable) { this.writable = writable; }
    public void setErrorIpAddress(boolean errorIpAddress) { this.errorIpAddress = errorIpAddress; }
    public void setErrorNetMask(boolean errorNetMask) { this.errorNetMask = errorNetMask; }
    public void setErrorStationName(boolean errorStationName) { this.errorStationName = errorStationName; }
    public void setErrorGatewayIpAddress(boolean errorGatewayIpAddress) { this.errorGatewayIpAddress = errorGatewayIpAddress; }

    @Override
    public String toString() {
        return "success=" + isSuccess() + " protocol=" + getUsedProtocol() + " ipAddress=" + ipAddress
                + " netMask=" + netMask + " gatewayIpAddress=" + gatewayIpAddress + " stationName=" + stationName
                + " productName=" + productName + " vendorName=" + vendorName + " macAddress=" + macAddress
                + " writable=" + writable + " errorIpAddress=" + errorIpAddress + " errorNetMask=" + errorNetMask
                + " errorStationName=" + errorStationName + " errorGatewayIpAddress=" + errorGatewayIpAddress;
    }
}
