/*
 * Tests the module's entry point, ModuleActivator, against a SimulatedAgent that answers SNMP
 * reads and writes from the walk file stubs/device.walk. Each test first starts a handler through
 * start(), optionally adding walk lines that change single values. Then it either builds the
 * device model and reads values from the tree, or sends GetIpParams and SetIpParams actions and
 * checks the returned result.
 */
package cmf.psm.v1.psm.batc.src;

import static org.junit.Assert.*;
import static cmf.psm.v1.moduleif.dto.ActionParamsIpParams.Command.*;

import cmf.psm.v1.moduleabstract.BuildDeviceBaseData;
import cmf.psm.v1.moduleif.PsmHandlerIf;
import cmf.psm.v1.moduleif.dto.*;
import host.SimulatedAgent;
import java.nio.file.*;
import java.util.*;
import org.junit.Test;

public class ModuleActivatorTest {
    private SimulatedAgent agent;

    private PsmHandlerIf start(String... lines) throws Exception {
        // The agent stores each "key = value" line in a map, so an added line whose key is already
        // in the walk replaces that value.
        List<String> walk = new ArrayList<>(Files.readAllLines(Paths.get("stubs/device.walk")));
        walk.addAll(Arrays.asList(lines));
        // Kept in a field so a test can read the agent's values back after an action. Each start()
        // call creates a new agent, so earlier writes are lost.
        agent = new SimulatedAgent("192.0.2.10", walk);
        return new ModuleActivator().start(agent);
    }

    private ModelContainer build(String... lines) throws Exception {
        BuildDeviceBaseData data = new BuildDeviceBaseData(1, new ModelContainer("Device"));
        start(lines).buildDeviceModel(data);
        return data.device;
    }

    private ActionRetValsBase act(PsmHandlerIf handler, ActionParamsIpParams.Command command, String... values) {
        // Anything other than exactly three values becomes three nulls. For example, act(h,
        // GetIpParams) sends a null address, mask and gateway.
        String[] v = values.length == 3 ? values : new String[3];
        return handler.performAction(1, 1, new ActionParamsIpParams(command, v[0], v[1], v[2]));
    }

    @Test
    public void buildsModel() throws Exception {
        ModelContainer device = build();
        ModelContainer agentProps = device.getProperty("Agent");
        assertEquals("9004", agentProps.getProperty("FirmwareVersionNumber").getValue());
        assertEquals("255.255.255.0", agentProps.getProperty("Interface").getProperty("NetMask").getValue());
        ModelContainer wlan = device.getProperty("WlanPortContainer");
        // ModelContainer.getProperty creates a missing child instead of failing. A wrong path here
        // therefore shows up as a null value in the assertion, not as an exception.
        ModelContainer wlanPort = wlan.getProperty("WlanPort[Port 1]");
        assertEquals("2", wlanPort.getProperty("PortNumber").getValue());
        assertEquals("3", wlanPort.getProperty("PortIfIndex").getValue());
        ModelContainer copper = device.getProperty("Port[1]");
        assertEquals("1", copper.getProperty("PortNumber").getValue());
        assertEquals("1", copper.getProperty("PortIfIndex").getValue());
        assertEquals("\"02:00:00:00:00:01\",\"02:00:00:00:00:04\"", wlan.getProperty("WlanPortAccessPoints").getValue());
        assertEquals("WPA2-PSK", wlan.getProperty("WlanPortEncryption").getValue());

        // With the firmware text replaced by "beta [x]", the test expects "0" as the firmware
        // number.
        device = build("hmFirmwareVersion.0 = beta [x]");
        assertEquals("0", device.getProperty("Agent").getProperty("FirmwareVersionNumber").getValue());
    }

    @Test
    public void readsIpParams() throws Exception {
        ActionRetValsIpParams ret = (ActionRetValsIpParams) act(start(), GetIpParams);
        assertTrue(ret.isSuccess());
        assertEquals("192.0.2.10", ret.getIpAddress());
        assertEquals("255.255.255.0", ret.getNetMask());
        assertEquals("192.0.2.1", ret.getGatewayIpAddress());
        // The result has no getters for the MAC address or the writable flag, so the test checks
        // them through toString().
        assertTrue(ret.toString().contains("macAddress=02:00:00:0A:0B:0C"));
        assertTrue(ret.toString().contains("writable=true"));

        // An object ID outside the prefix that initVendorName recognizes should make the vendor
        // "Unknown".
        ret = (ActionRetValsIpParams) act(start("sysObjectID.0 = 1.3.6.1.4.1.9.1"), GetIpParams);
        assertTrue(ret.toString().contains("vendorName=Unknown"));
        // No registered action handler answers parameters of another type, so
        // AbstractPsmHandler.performAction falls through to null.
        assertNull(start().performAction(1, 1, new ActionParamsBase() { }));
    }

    @Test
    public void setsIpParams() throws Exception {
        PsmHandlerIf handler = start();
        // The set and the following get must use the same handler, because they need to share one
        // agent.
        assertTrue(act(handler, SetIpParams, "192.0.2.20", "255.255.0.0", "192.0.2.254").isSuccess());
        ActionRetValsIpParams ret = (ActionRetValsIpParams) act(handler, GetIpParams);
        assertEquals("192.0.2.20", ret.getIpAddress());
        assertEquals("255.255.0.0", ret.getNetMask());
        assertEquals("192.0.2.254", ret.getGatewayIpAddress());

        handler = start();
        // The agent rejects an empty value, so the gateway read back differs from the requested
        // one. That mismatch sets errorGatewayIpAddress and makes success false.
        String failed = act(handler, SetIpParams, "192.0.2.30", "255.255.0.0", "").toString();
        assertTrue(failed.contains("success=false") && failed.contains("errorGatewayIpAddress=true"));
        // The test expects the address to be written even so, while the mask keeps its walk value.
        assertEquals("192.0.2.30", agent.getSnmpVal(1, "hmNetIpAddress", "0").getValue());
        assertEquals("255.255.255.0", agent.getSnmpVal(1, "hmNetSubnetmask", "0").getValue());
        // Each empty field flags only its own error, and each case uses a fresh agent.
        assertTrue(act(start(), SetIpParams, "", "255.255.0.0", "192.0.2.254").toString().contains("errorIpAddress=true"));
        assertTrue(act(start(), SetIpParams, "192.0.2.30", "", "192.0.2.254").toString().contains("errorNetMask=true"));
    }
}
