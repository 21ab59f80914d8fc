/*
 * Starts the Spring Boot application, scanning for components in three package trees and turning
 * on Feign client interfaces for remote calls.
 */
package cc.mirifen.oa;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.netflix.feign.EnableFeignClients;

/**
 * Beans from the framework and authority packages, such as LoginUtils, are only registered because
 * their packages are listed here.
 */
@SpringBootApplication(scanBasePackages = {"cc.mirifen.oa", "cc.mirifen.framework", "cc.mirifen.authority"})
@EnableFeignClients
public class App 
{
    public static void main( String[] args )
    {
        SpringApplication.run(App.class, args);
    }
}
