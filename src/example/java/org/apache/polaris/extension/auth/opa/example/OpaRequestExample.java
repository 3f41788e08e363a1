package org.apache.polaris.extension.auth.opa.example;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;

import org.apache.polaris.extension.auth.opa.model.OpaRequest;

/**
 * Reads the OPA request JSON in the file named by the first argument, prints the value, then the
 * JSON written for it.
 */
public final class OpaRequestExample {
    public static void main(String[] args) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        OpaRequest request = mapper.readValue(new File(args[0]), OpaRequest.class);
        System.out.println(request);
        System.out.println(mapper.writeValueAsString(request));
    }
}
