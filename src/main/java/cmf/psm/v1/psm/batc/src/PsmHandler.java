/*
 * Builds the model of one device from what its SNMP agent reports. The constructor registers the
 * IP-parameter action handler. The three overrides all read through the inherited agentHandler.
 * initDeviceData sets the names and the agent's MAC, buildDevice adds agent and interface
 * properties, and buildPorts adds one wireless and one copper port together with the visible
 * access points and the security mode.
 */
package cmf.psm.v1.psm.batc.src;

import cmf.client.IClientModuleContext;
import cmf.psm.v1.moduleabstract.AbstractPsmHandler;
import cmf.psm.v1.moduleabstract.BuildDeviceBaseData;
import cmf.psm.v1.moduleif.dto.MibTable;
import cmf.psm.v1.moduleif.dto.MibVariableList;
import cmf.psm.v1.moduleif.dto.ModelContainer;

import java.util.logging.Logger;

public class PsmHandler extends AbstractPsmHandler<BuildDeviceBaseData> {

    private static final Logger LOGGER = Logger.getLogger(PsmHandler.class.getName());

    public PsmHandler(IClientModuleContext clientModuleContext) {
        super(clientModuleContext);

        // The action handler shares this handler's agent and device handlers, so both work through
        // the same agent connection.
        addActionHandler(new ActionHandlerIpParamsBatC(agentHandler, deviceHandler));
    }

    @Override
    protected void buildDevice(BuildDeviceBaseData deviceData) {
        // add children for agent properties
        ModelContainer agent = deviceData.device.getProperty("Agent");
        agent.addProperty("NumberOfUsers");
        // read firmware version
        String swVersion = agentHandler.getSnmpVal(deviceData.agentId, "hmFirmwareVersion", "0").getValue();
        // The firmware text has its dots removed, then everything from the first "[" cut off and
        // trimmed, and is then parsed; for example "09.0.02 [a]" becomes "09002" and then 9002.
        swVersion = swVersion.replaceAll("\\.", "");
        swVersion = swVersion.split("\\[")[0].trim();
        try {
            // Going through Integer drops leading zeros, so the stored value is "9002" rather than
            // "09002"; text that will not parse is stored as "0".
            agent.addPropertyWithValue("FirmwareVersionNumber", Integer.valueOf(swVersion) + "");
        } catch (NumberFormatException ex) {
            // non-numeric firmware version, fall back to 0
            agent.addPropertyWithValue("FirmwareVersionNumber", "0");
        }
        // set MAC-Address
        ModelContainer interfaceObj = agent.getProperty("Interface");
        interfaceObj.addPropertyWithValue("MacAddress", agentHandler.getSnmpVal(deviceData.agentId, "hmNetPhyAddress", "0").getValue());
        String ipAddr = agentHandler.getIpAddr(deviceData.agentId);
        // The netmask comes from the ipAdEntNetMask row whose instance is the agent's own IP
        // address.
        interfaceObj.addPropertyWithValue("NetMask", agentHandler.getSnmpVal(deviceData.agentId, "ipAdEntNetMask", ipAddr).getValue());

    }

    @Override
    protected void buildPorts(BuildDeviceBaseData deviceData) {
        // The port number range is reset here, and PortsPerModule is then written as "0".
        deviceData.maxPortNumber = -1;
        deviceData.portsPerModule = 0;

        MibTable ifTable = agentHandler.getSnmpTable(deviceData.agentId, new String[]{ "ifType", "ifPhysAddress", "ifDescr" });

        deviceData.device.addPropertyWithValue("PortsPerModule", "" + deviceData.portsPerModule);

        MibVariableList ifEntry;
        int ifIndex;
        // The first interface row is taken as the wireless port; its ifIndex is parsed from the
        // end of the row's OID.
        ifEntry = ifTable.getMibVarLists().get(0);
        ifIndex = Integer.parseInt(ifEntry.getOidFromEnd(0, 1));
        ModelContainer portContainer = deviceData.device.getProperty("WlanPortContainer");
        ModelContainer port = portContainer.addContainerWithInstance("WlanPort", "Port 1");
        // The wireless port gets port number and LLDP index 2, and its LLDP port id is read with
        // the same instance "2".
        port.addPropertyWithValue("PortNumber", "2");
        port.addPropertyWithValue("PortIfIndex", "" + ifIndex);
        port.addPropertyWithValue("PortMediaType", "Wireless");
        port.addPropertyWithValue("PortLldpPortIndex", "2");
        port.addPropertyWithValue("PortLldpPortId", agentHandler.getSnmpVal(deviceData.agentId, "lldpLocPortId", "2").getValue());
        postProcessPort(port, deviceData);

        // The second interface row is taken as the copper port, which gets number and LLDP index
        // 1.
        ifEntry = ifTable.getMibVarLists().get(1);
        ifIndex = Integer.parseInt(ifEntry.getOidFromEnd(0, 1));
        getPortNumber(ifIndex, deviceData.portsPerModule);
        // Unlike the wireless port, which sits under WlanPortContainer, the copper port hangs
        // directly off the device.
        ModelContainer port2 = deviceData.device.addContainerWithInstance("Port", "1");
        port2.addPropertyWithValue("PortNumber", "1");
        port2.addPropertyWithValue("PortIfIndex", "" + ifIndex);
        port2.addPropertyWithValue("PortMediaType", "Copper");
        port2.addPropertyWithValue("PortLldpPortIndex", "1");
        port2.addPropertyWithValue("PortLldpPortId", agentHandler.getSnmpVal(deviceData.agentId, "lldpLocPortId", "1").getValue());
        postProcessPort(port2, deviceData);

        // get access-points from wlan interface
        MibTable accessPointTable = agentHandler.getSnmpTable(deviceData.agentId, new String[] { "hmWLANVisibleAccessPointEntryAddress", "hmWLANVisibleAccessPointEntryConnected" });
        StringBuilder list = new StringBuilder();
        for (MibVariableList mibVar : accessPointTable.getMibVarLists()) {
            String macAddress = mibVar.getValue(0);
            String connected = mibVar.getValue(1);
            // A row is kept only when its connected column is 1 and its address is neither empty
            // nor all zeros. Kept addresses are quoted and comma-separated, for example
            // "\"00:11:22:33:44:55\",\"66:77:88:99:AA:BB\""; with no kept rows the property is
            // empty.
            if (Integer.valueOf(connected) == 1
                && macAddress != null && !macAddress.isEmpty() && !macAddress.equals("00:00:00:00:00:00")) {
                if (list.length() > 0) { list.append(","); }
                list.append("\"").append(macAddress).append("\"");
            }
        }
        portContainer.addPropertyWithValue("WlanPortAccessPoints", list.toString());
        // WPA and Encryption
        String securityMode = agentHandler.getSnmpVal(deviceData.agentId, "hmWLANSecurityMode", "0").getEnumStrValue().toUpperCase();

        // The encryption property holds the security mode's enum name in upper case.
        portContainer.addPropertyWithValue("WlanPortEncryption", securityMode);
    }

    @Override
    protected void initDeviceData(BuildDeviceBaseData deviceData) {

        initVendorName(deviceData);
        // The product name is fixed for this module rather than read from the agent.
        deviceData.productName = "BAT-C";

        // get chassis name from the LLDP chassis id
        String chassisId = agentHandler.getSnmpVal(deviceData.agentId, "lldpLocChassisId", "0").getValue();
        // The chassis name is replaced only when the LLDP chassis id is non-empty; otherwise the
        // earlier value stays.
        if (chassisId != null && !chassisId.isEmpty()) {
            deviceData.chassisName = chassisId;
        }

        // get MAC address
        String macAdd = agentHandler.getSnmpVal(deviceData.agentId, "hmNetPhyAddress", "0").getValue();

        // The MAC is passed to the agent handler exactly as read, without the upper-casing the
        // action handler applies.
        agentHandler.setMacAddr(deviceData.agentId, macAdd);
    }

}
