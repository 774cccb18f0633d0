JDK := $(realpath $(dir $(realpath $(shell which javac)))..)

test: target/classes target/libjavaupm_rotaryencoder.so
	rm -rf target/gpio
	GPIO_ROOT=target/gpio java -ea -Djava.library.path=target -cp target/classes src/test/java/calbevik/RotaryEncoderTest.java

target/classes: src/main/java/calbevik/*.java
	javac -d $@ $^

target/libjavaupm_rotaryencoder.so: src/main/c/javaupm_rotaryencoder.c
	mkdir -p target
	cc -shared -fPIC -I$(JDK)/include -I$(JDK)/include/linux -o $@ $< -pthread

.PHONY: test
